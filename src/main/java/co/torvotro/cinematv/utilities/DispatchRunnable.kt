package co.torvotro.cinematv.utilities

import android.widget.ImageView

import com.google.android.exoplayer2.source.MediaSourceEventListener

import kotlin.jvm.internal.Ref

/**
 * Here kind is the third constructor argument. Kind 0 expects an ImageView, an ArrayList and a
 * Ref.IntRef, and wrong types fail only in run.
 */
class DispatchRunnable(val first: Any?,
                       val second: Any?,
                       val kind: Int,
                       val third: Any?): Runnable {
    override fun run() {
        when(kind){
            0 -> BaseActivity.loadBackgroundImage(first as ImageView, second as ArrayList<*>, third as Ref.IntRef)
            else -> MediaSourceEventListener.EventDispatcher.c(first as MediaSourceEventListener.EventDispatcher,
                    second as MediaSourceEventListener,
                    third as MediaSourceEventListener.MediaLoadData)
        }
    }
}
