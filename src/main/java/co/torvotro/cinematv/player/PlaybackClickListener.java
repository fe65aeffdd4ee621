package co.torvotro.cinematv.player;

import android.content.DialogInterface;

import com.google.android.exoplayer2.ui.TrackSelectionView;

/**
 * obj must have the type that caseId expects: a PlaybackFragment for 0 or 1, and a
 * TrackSelectionView for any other value.
 */
public final class PlaybackClickListener implements DialogInterface.OnClickListener {
    public final int caseId;
    public final Object obj;

    public PlaybackClickListener(Object object, int caseId) {
        this.caseId = caseId;
        this.obj = object;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // A mismatched obj fails with ClassCastException on the cast. caseId 0 falls through to
        // resolution selection.
        switch (this.caseId) {
            default: {
                TrackSelectionView.a((TrackSelectionView)this.obj, dialogInterface, which);
                return;
            }
            case 1: {
                PlaybackFragment.onSubtitleSelected((PlaybackFragment)this.obj, dialogInterface, which);
                return;
            }
            case 0: 
        }
        PlaybackFragment.onResolutionSelected((PlaybackFragment)this.obj, dialogInterface, which);
    }
}
