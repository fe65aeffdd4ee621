package co.torvotro.cinematv.player;

import android.content.DialogInterface;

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
        // No member to call for any caseId: 0 and 1 are the resolution and subtitle choices that
        // PlaybackFragment.changeResolution and changeSubtitle handle in inline lambdas, and
        // ExoPlayer 2.14's TrackSelectionView has no public member applying a selection (its
        // dialog's OK button hands getIsDisabled()/getOverrides() to a caller's callback).
        throw new UnsupportedOperationException("inline in PlaybackFragment");
    }
}
