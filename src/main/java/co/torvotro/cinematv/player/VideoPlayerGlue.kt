/*
 * Adapts a LeanbackPlayerAdapter to Leanback transport controls. It adds skip actions for series
 * only, plus rewind, fast forward, quality, caption, parental and font-size actions. Each click
 * enters onActionClicked, where an identity check sends the custom actions to dispatchAction. That
 * method either seeks through the hosting PlaybackActivity's fragment or reports a CONTROL_ string
 * to the click callback. All other actions go to the base class, which calls next() or previous(),
 * and these forward to mActionListener. The action instances built in init and the first-click
 * flag are the only state, and rewind and fast forward need the glue's context to be a
 * PlaybackActivity.
 */
package co.torvotro.cinematv.player

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.leanback.media.PlaybackTransportControlGlue
import androidx.leanback.widget.Action
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.PlaybackControlsRow
import co.torvotro.cinematv.R
import java.util.concurrent.TimeUnit

/**
 * Manages customizing the actions in the [PlaybackControlsRow]. Adds and manages the
 * following actions to the primary and secondary controls:
 *
 *
 * Skip previous / Skip next (series only)
 * Fast forward
 * Rewind
 * High quality
 * Closed Caption
 * Parental access
 * Increase / Decrease font size
 *
 *
 */
class VideoPlayerGlue(
        context: Context,
        playerAdapter: LeanbackPlayerAdapter,
        private val mActionListener: OnActionClickedListener,
        val isMovie: Boolean,
        val click: (String) -> Unit
) : PlaybackTransportControlGlue<LeanbackPlayerAdapter>(context, playerAdapter) {

    /**
     * One instance per action, created in init. Clicks are matched by reference (===), so these
     * exact objects must be the ones added to the adapters.
     */
    private val mSkipPreviousAction: PlaybackControlsRow.SkipPreviousAction
    private val mSkipNextAction: PlaybackControlsRow.SkipNextAction
    private val mFastForwardAction: PlaybackControlsRow.FastForwardAction
    private val mRewindAction: PlaybackControlsRow.RewindAction
    private val mHighQualityAction: PlaybackControlsRow.HighQualityAction
    private val mClosedCaptioningAction: PlaybackControlsRow.ClosedCaptioningAction
    private val mDecreaseFontSize: Action
    private val mIncreaseFontSize: Action
    private val mParentalAccess: Action

    /**
     * Set by the first call to shouldDispatchAction, so the index reset there happens only once
     * per glue.
     */
    private var didSetQualityIndexToZero = false

    override fun onCreatePrimaryActions(adapter: ArrayObjectAdapter) {
        super.onCreatePrimaryActions(adapter)
        // Order matters, super.onCreatePrimaryActions() will create the play / pause action.
        // Will display as follows:
        // play/pause, skip previous, rewind, fast forward, skip next
        if (!isMovie) {
            // The skip actions are created for movies too, but they are only added to the row when
            // isMovie is false.
            adapter.add(mSkipPreviousAction)
        }
        adapter.add(mRewindAction)
        adapter.add(mFastForwardAction)
        if (!isMovie) {
            adapter.add(mSkipNextAction)
        }
    }

    override fun onCreateSecondaryActions(adapter: ArrayObjectAdapter?) {
        // The custom actions follow whatever the base class adds. The null-safe apply skips them
        // all when no adapter is given.
        super.onCreateSecondaryActions(adapter)
        adapter?.apply {
            add(mHighQualityAction)
            add(mClosedCaptioningAction)
            add(mParentalAccess)
            add(mIncreaseFontSize)
            add(mDecreaseFontSize)
        }
    }

    override fun onActionClicked(action: Action) {
        // Custom actions are handled here and return early, so the base class never sees them.
        if (shouldDispatchAction(action)) {
            dispatchAction(action)
            return
        }
        // Super class handles play/pause and delegates to abstract methods next()/previous().
        super.onActionClicked(action)
    }

    override fun next() {
        // Reached through the base class when skip next is clicked, which only happens for series
        // because movies never get that action.
        mActionListener.onNext()
    }

    override fun previous() {
        mActionListener.onPrevious()
    }

    private fun shouldDispatchAction(action: Action): Boolean {
        // On the first click of any action, the quality and caption actions start at index 1.

        if (!didSetQualityIndexToZero) {
            didSetQualityIndexToZero = true
            // Both multi-actions are forced to index 1 before the first click is routed, whatever
            // state they were built with.
            mHighQualityAction.index = 1
            mClosedCaptioningAction.index = 1
        }


        // Skip previous, skip next and play/pause are left out, so they fall through to
        // super.onActionClicked.
        return (action === mRewindAction || action === mFastForwardAction
                || action === mHighQualityAction || action === mClosedCaptioningAction
                || action === mParentalAccess || action === mIncreaseFontSize
                || action === mDecreaseFontSize)
    }


    /**
     * Notifies the adapter that the given action changed so that its view is rebound.
     *
     * @param action The action that had a change in state.
     */
    private fun notifyActionChanged(action: PlaybackControlsRow.MultiAction, adapter: ArrayObjectAdapter?) {
        if (adapter != null) {
            // indexOf returns -1 when the action is not in this adapter, and then no rebind is
            // sent.
            val index = adapter.indexOf(action)
            if (index >= 0) {
                adapter.notifyArrayItemRangeChanged(index, 1)
            }
        }
    }

    private fun dispatchAction(action: Action) {
        if (action === mRewindAction) {
            // Handles rewind through the playback fragment.
            (context as PlaybackActivity?)?.mPlaybackFragment?.apply {
                // The target position comes from the fragment's filteredRewind, and the glue's own
                // rewind then clamps it at 0.
                rewind(filteredRewind(currentPosition))
                return
            }
        } else if (action === mFastForwardAction) {
            // Handles fast forward through the playback fragment.
            (context as PlaybackActivity?)?.mPlaybackFragment?.apply {
                fastForward(filteredFastForward(currentPosition))
                return
            }
        } else if (action is PlaybackControlsRow.MultiAction) {
            // Always cycles to the next multi-action state.
            action.nextIndex()
            // The state change is shown right away. It is looked up in the secondary adapter,
            // where both multi-actions live.
            notifyActionChanged(action, controlsRow.secondaryActionsAdapter as ArrayObjectAdapter)

            if (action === mClosedCaptioningAction) {
                // With the two-state Leanback action, a click from index 1 wraps to 0. It is then
                // put back to 1 and the callback fires, so every click from 1 reports
                // CONTROL_CAPTION and leaves the icon unchanged.
                if (mClosedCaptioningAction.index == 0) {
                    mClosedCaptioningAction.index = 1
                    click.invoke(CONTROL_CAPTION)
                    return
                }
            } else if (action === mHighQualityAction) {
                // Same wrap-and-reset pattern as captions: a click from 1 wraps to 0, goes back to
                // 1 and reports CONTROL_RESOLUTION.
                if (mHighQualityAction.index == 0) {
                    mHighQualityAction.index = 1
                    click.invoke(CONTROL_RESOLUTION)
                    return
                }
            }
        } else {
            when {
                // The parental and font-size actions are plain Actions, not MultiActions, so they
                // only reach this branch.
                action === mParentalAccess -> {
                    click.invoke(CONTROL_PARENTAL_ACCESS)
                    return
                }
                action === mIncreaseFontSize -> {
                    click.invoke(CONTROL_INCREASE_FONT_SIZE)
                    return
                }
                action === mDecreaseFontSize -> {
                    click.invoke(CONTROL_DECREASE_FONT_SIZE)
                }
            }
        }
    }

    /**
     * Allows the PlaybackActivity to handle certain actions.
     */
    interface OnActionClickedListener {
        fun onNext()
        fun onPrevious()
    }

    /**
     * Only moves the caption action off index 0. If it is already at 1, calling this again changes
     * nothing.
     */
    fun enableCaption() {
        if (mClosedCaptioningAction.index == 0) {
            mClosedCaptioningAction.nextIndex()
            notifyActionChanged(mClosedCaptioningAction, controlsRow.secondaryActionsAdapter as ArrayObjectAdapter)
        }
    }

    fun fastForward(pos: Long) {
        // When the duration is unknown (-1), no seek happens at all. Otherwise an overshoot is
        // clamped, so a target of 125000 ms with a 120000 ms duration seeks to 120000.
        if (duration > -1L) {
            var position = pos
            if (position > duration) {
                position = duration.toLong()
            }
            playerAdapter.seekTo(position)
        }
    }

    fun rewind(pos: Long) {
        var position = pos
        // Negative targets are clamped to the start, so -4000 seeks to 0. There is no upper bound
        // here.
        if (position < 0L) {
            position = 0L
        }
        playerAdapter.seekTo(position)
    }

    fun seek(pos: Long) {
        // Out-of-range positions are dropped rather than clamped: 0 or anything past the duration
        // leads to no seek.
        if (pos >= 1L && pos <= duration)
            playerAdapter.seekTo(pos)
    }

    companion object {

        val TEN_SECONDS = TimeUnit.SECONDS.toMillis(10)

        /**
         * Passed to the click callback so the caller can tell which control was pressed.
         */
        const val CONTROL_CAPTION = "CONTROL_CAPTION"
        const val CONTROL_RESOLUTION = "CONTROL_RESOLUTION"
        const val CONTROL_PARENTAL_ACCESS = "CONTROL_PARENTAL_ACCESS"
        const val CONTROL_INCREASE_FONT_SIZE = "CONTROL_INCREASE_FONT_SIZE"
        const val CONTROL_DECREASE_FONT_SIZE = "CONTROL_DECREASE_FONT_SIZE"
    }

    init {

        mSkipPreviousAction = PlaybackControlsRow.SkipPreviousAction(context)
        mSkipNextAction = PlaybackControlsRow.SkipNextAction(context)
        mFastForwardAction = PlaybackControlsRow.FastForwardAction(context)
        mRewindAction = PlaybackControlsRow.RewindAction(context)
        mHighQualityAction = PlaybackControlsRow.HighQualityAction(context)
        mClosedCaptioningAction = PlaybackControlsRow.ClosedCaptioningAction(context)
        // The numeric ids are the Action ids, and these three custom actions get 2, 0 and 1.
        mParentalAccess = Action(2)
        mIncreaseFontSize = Action(0)
        mDecreaseFontSize = Action(1)

        mParentalAccess.icon = ContextCompat.getDrawable(getContext(), R.drawable.ic_family)
        mIncreaseFontSize.icon = ContextCompat.getDrawable(getContext(), R.drawable.ic_increase_font_size)
        mDecreaseFontSize.icon = ContextCompat.getDrawable(getContext(), R.drawable.ic_decrease_font_size)

    }


}
