package co.torvotro.cinematv.player;

import android.content.DialogInterface;

/**
 * Routes the dismissal of a playback dialog to the matching PlaybackFragment handler, selected by
 * caseId.
 */
public final class PlaybackDismissListener implements DialogInterface.OnDismissListener {
    public final int caseId;
    public final PlaybackFragment fragment;

    public PlaybackDismissListener(PlaybackFragment playbackFragment, int caseId) {
        this.caseId = caseId;
        this.fragment = playbackFragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // caseId 0 stands for the parental dialog, 1 for resolution and any other value for
        // subtitles; each dismissal only restores immersive mode.
        this.fragment.hideNavBarAndStatusBar();
    }
}
