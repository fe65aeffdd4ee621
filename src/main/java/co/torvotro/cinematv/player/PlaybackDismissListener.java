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
        // caseId 0 falls through to the parental handler after the switch, 1 goes to resolution,
        // and any other value goes to subtitles.
        switch (this.caseId) {
            default: {
                PlaybackFragment.onSubtitleDialogDismissed(this.fragment, dialogInterface);
                return;
            }
            case 1: {
                PlaybackFragment.onResolutionDialogDismissed(this.fragment, dialogInterface);
                return;
            }
            case 0: 
        }
        PlaybackFragment.onParentalDialogDismissed(this.fragment, dialogInterface);
    }
}
