package co.torvotro.cinematv.player;

import co.torvotro.cinematv.model.EmptyResponse;
import co.torvotro.cinematv.model.ErrorResponse;
import co.torvotro.cinematv.model.LinksResponse;

import kotlin.jvm.functions.Function1;

/**
 * One Function1 shared by several fragment callbacks. The incoming object must have the type that
 * caseId casts it to.
 */
public final class PlaybackResponseCallback implements Function1 {
    public final int caseId;
    public final PlaybackFragment fragment;

    public PlaybackResponseCallback(PlaybackFragment playbackFragment, int caseId) {
        this.caseId = caseId;
        this.fragment = playbackFragment;
    }

    @Override
    public final Object invoke(Object object) {
        // caseId 0 passes a String to handleControlAction, 1 saves watch history, 2 and 3 handle
        // links, and any other value is treated as an episodes error.
        switch (this.caseId) {
            default: {
                return PlaybackFragment.handleEpisodesError(this.fragment, (ErrorResponse)object);
            }
            case 3: {
                return PlaybackFragment.handleLinksResponse(this.fragment, (LinksResponse)object);
            }
            case 2: {
                return PlaybackFragment.handleLinksError(this.fragment, (ErrorResponse)object);
            }
            case 1: {
                return PlaybackFragment.onWatchHistorySaved(this.fragment, (EmptyResponse)object);
            }
            case 0: 
        }
        return PlaybackFragment.handleControlAction(this.fragment, (String)object);
    }
}
