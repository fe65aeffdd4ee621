package co.torvotro.cinematv.player;

import android.content.DialogInterface;

/**
 * target must have the type that caseId expects: a PlaybackFragment for 0 or 1, and a
 * TrackSelectionView for any other value.
 */
public final class PlaybackClickListener implements DialogInterface.OnClickListener {
    public final int caseId;
    public final Object target;

    public PlaybackClickListener(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // A mismatched target fails with ClassCastException on the cast. caseId 0 falls through to
        // resolution selection.
        switch (this.caseId) {
            default: {
                // No member to call: ExoPlayer 2.14's TrackSelectionView has no public member
                // applying a selection (its dialog's OK button, a private lambda of
                // TrackSelectionDialogBuilder, hands getIsDisabled()/getOverrides() to a callback).
                throw new UnsupportedOperationException("inline in TrackSelectionDialogBuilder");
            }
            case 1: {
                ((PlaybackFragment)this.target).onSubtitleSelected(dialogInterface, which);
                return;
            }
            case 0: 
        }
        ((PlaybackFragment)this.target).onResolutionSelected(dialogInterface, which);
    }
}
