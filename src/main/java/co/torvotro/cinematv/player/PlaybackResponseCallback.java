/*
 * Adapts one Kotlin Function1 to five PlaybackFragment and StartActivity handlers, picked by the
 * caseId fixed at construction. invoke casts its argument to the type that handler takes, so each
 * caseId needs its own payload: a String for 0, an EmptyResponse for 1, a LinksResponse for 3, and
 * an ErrorResponse for 2 or any other value. A mismatched payload throws ClassCastException. Every
 * branch returns Unit.INSTANCE.
 */
package co.torvotro.cinematv.player;

import co.torvotro.cinematv.controller.StartActivity;
import co.torvotro.cinematv.model.EmptyResponse;
import co.torvotro.cinematv.model.ErrorResponse;
import co.torvotro.cinematv.model.LinksResponse;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlaybackResponseCallback implements Function1 {
    public final int caseId;
    public final PlaybackFragment fragment;

    public PlaybackResponseCallback(PlaybackFragment playbackFragment, int caseId) {
        this.caseId = caseId;
        this.fragment = playbackFragment;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.caseId) {
            default: {
                this.fragment.handleEpisodesError((ErrorResponse)p1);
                return Unit.INSTANCE;
            }
            case 3: {
                this.fragment.handleLinksResponse((LinksResponse)p1);
                return Unit.INSTANCE;
            }
            case 2: {
                this.fragment.handleLinksError((ErrorResponse)p1);
                return Unit.INSTANCE;
            }
            case 1: {
                // Same work as onPause's success lambda: mark sent, clear and store the history.
                StartActivity.onWatchHistorySent((HashMap) this.fragment.getWatchHistory(), () -> Unit.INSTANCE, (EmptyResponse)p1);
                return Unit.INSTANCE;
            }
            // 0 has no body, so it leaves the switch and reaches the control-action call below.
            case 0: 
        }
        this.fragment.handleControlAction((String)p1);
        return Unit.INSTANCE;
    }
}
