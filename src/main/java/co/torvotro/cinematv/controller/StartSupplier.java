/*
 * Adapts Kotlin no-argument callbacks into StartActivity's static retry methods, passing the
 * captured activity; each kind picks which failure the retry follows.
 */
package co.torvotro.cinematv.controller;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// No-argument callback for StartActivity; kind selects the handler.
public final class StartSupplier implements Function0 {
    public final StartActivity activity;
    public final int kind;

    public StartSupplier(StartActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                StartActivity.retryAfterCheckFailed(this.activity);
                return Unit.INSTANCE;
            case 1:
                StartActivity.retryAfterLoadingError(this.activity);
                return Unit.INSTANCE;
            // Kind 2 and any other value that is not 0 or 1, negative included, retry after the
            // auth error.
            default:
                StartActivity.retryAfterAuthError(this.activity);
                return Unit.INSTANCE;
        }
    }
}
