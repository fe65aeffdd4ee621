/*
 * Bundles up to three untyped arguments into a Runnable whose work is picked by kind: 0 reloads an
 * image view and fades it in, and any other value forwards a downstream format change to an
 * ExoPlayer listener.
 */
package co.torvotro.cinematv.utilities

import android.widget.ImageView

import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.source.MediaSourceEventListener

import kotlin.jvm.internal.Ref

class DispatchRunnable(val first: Any?,
                       val second: Any?,
                       val kind: Int,
                       val third: Any?): Runnable {
    override fun run() {
        // The casts are unchecked against kind, so arguments that don't fit the chosen branch
        // throw ClassCastException when run, not when constructed.
        when(kind){
            // BaseActivity.backgroundImageChanger's fade-out end action, written inline there.
            0 -> (first as ImageView).glide((second as ArrayList<*>)[(third as Ref.IntRef).element] as String?) {
                // This is passed as glide's didLoad callback, so the fade to full opacity starts
                // only once the image is ready; a failed load leaves alpha unchanged.
                first.animate().alpha(1.0f).setDuration(250)
            }
            // ExoPlayer's downstreamFormatChanged lambda: tell this listener about the new format.
            else -> (first as MediaSourceEventListener.EventDispatcher).let {
                (second as MediaSourceEventListener).onDownstreamFormatChanged(it.windowIndex, it.mediaPeriodId,
                    third as MediaLoadData)
            }
        }
    }
}
