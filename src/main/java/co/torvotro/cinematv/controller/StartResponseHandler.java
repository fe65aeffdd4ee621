/*
 * Adapts a Kotlin one-argument callback into StartActivity's static handlers for the CheckIfHRiNS
 * response and the discover request, passing the captured activity along with the result.
 */
package co.torvotro.cinematv.controller;

import co.torvotro.cinematv.model.CheckIfHRiNSResponse;
import co.torvotro.cinematv.model.DiscoverResponse;
import co.torvotro.cinematv.model.ErrorResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Response callback for StartActivity; kind selects the handler.
public final class StartResponseHandler implements Function1 {
    public final StartActivity activity;
    public final int kind;

    public StartResponseHandler(StartActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0:
                // Only kinds 0 and 2 expect success types; kind 1 and every other value expect an
                // ErrorResponse, so a mismatch throws ClassCastException.
                StartActivity.onCheckIfHRiNSResponse(this.activity, (CheckIfHRiNSResponse) p1);
                return Unit.INSTANCE;
            case 1:
                StartActivity.onDiscoverError(this.activity, (ErrorResponse) p1);
                return Unit.INSTANCE;
            case 2:
                StartActivity.onDiscoverLoaded(this.activity, (DiscoverResponse) p1);
                return Unit.INSTANCE;
            // Kind 3 and any unlisted value reach onCreateErrorFallback.
            default:
                StartActivity.onCreateErrorFallback(this.activity, (ErrorResponse) p1);
                return Unit.INSTANCE;
        }
    }
}
