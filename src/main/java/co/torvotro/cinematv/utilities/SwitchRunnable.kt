/*
 * Holds four untyped arguments and, when run, either schedules an image change in a BaseActivity
 * scope (kind 0) or reports discarded upstream media to a listener (any other kind).
 */
package co.torvotro.cinematv.utilities

import android.widget.ImageView

import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.MediaSourceEventListener

import kotlin.jvm.internal.Ref

class SwitchRunnable(val kind: Int, val first: Any?,
                     val second: Any?, val third: Any?,
                     val fourth: Any?): Runnable {

    override fun run() {
        // Here kind comes first in the constructor, unlike DispatchRunnable, and the period id is
        // read from third rather than from the dispatcher, which supplies only windowIndex.
        when (kind){
            0 -> with(fourth as BaseActivity) {
                (first as ImageView).scheduleImageChange(second as Ref.IntRef, third as ArrayList<String>)
            }
            // ExoPlayer's upstreamDiscarded lambda: tell this listener about the discarded media.
            else -> (second as MediaSourceEventListener).onUpstreamDiscarded(
                    (first as MediaSourceEventListener.EventDispatcher).windowIndex,
                    third as MediaSource.MediaPeriodId,
                    fourth as MediaLoadData)
        }
    }
}
