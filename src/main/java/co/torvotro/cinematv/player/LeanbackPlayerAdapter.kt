/*
 * Bridges an ExoPlayer to Leanback's PlayerAdapter callbacks. One ComponentListener serves as both
 * the player listener and the host's SurfaceHolder callback, so player events and the surface
 * lifecycle all end in calls on callback. Attaching registers it and pushes the current state at
 * once. Detaching unregisters it, drops the surface, stops the progress loop and reports a
 * stopped, non-buffering player. Prepared-state changes are sent only when isPrepared actually
 * flips.
 */
package co.torvotro.cinematv.player

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Surface
import android.view.SurfaceHolder

import androidx.leanback.media.PlaybackGlueHost
import androidx.leanback.media.PlayerAdapter
import androidx.leanback.media.SurfaceHolderGlueHost

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.ui.SubtitleView
import com.google.android.exoplayer2.video.VideoSize

/**
 * Leanback PlayerAdapter over an ExoPlayer. It renders into the host's surface, reports position
 * every updatePeriodMs while progress updating is enabled, and sends the player's text cues to
 * subtitleView. The caller still owns and releases the player.
 */
class LeanbackPlayerAdapter(
    @Suppress("UNUSED_PARAMETER") context: Context,
    private val player: SimpleExoPlayer,
    private val updatePeriodMs: Int,
    subtitleView: SubtitleView?
) : PlayerAdapter() {

    /**
     * Main-looper handler, so progressUpdater and its position callbacks run on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val listener = ComponentListener()
    private var surfaceHolderGlueHost: SurfaceHolderGlueHost? = null
    /**
     * Set by setVideoSurface; it counts toward isPrepared only while the host supplies a surface
     * holder.
     */
    private var hasSurface = false
    /**
     * The last value sent through onPreparedStateChanged, so repeated checks with no change stay
     * silent.
     */
    private var lastNotifiedPreparedState = false

    private val progressUpdater = object : Runnable {
        override fun run() {
            callback?.onCurrentPositionChanged(this@LeanbackPlayerAdapter)
            callback?.onBufferedPositionChanged(this@LeanbackPlayerAdapter)
            // Reposts itself, so one post starts a loop that runs until removeCallbacks in
            // setProgressUpdatingEnabled.
            handler.postDelayed(this, updatePeriodMs.toLong())
        }
    }

    init {
        subtitleView?.let { player.addTextOutput(it) }
    }

    override fun onAttachedToHost(host: PlaybackGlueHost) {
        if (host is SurfaceHolderGlueHost) {
            surfaceHolderGlueHost = host
            host.setSurfaceHolderCallback(listener)
        }
        // Reported before the listener is added, so the host learns the current state even if the
        // player never changes again.
        notifyStateChanged()
        player.addListener(listener)
    }

    override fun onDetachedFromHost() {
        player.removeListener(listener)
        surfaceHolderGlueHost?.setSurfaceHolderCallback(null)
        surfaceHolderGlueHost = null
        hasSurface = false
        setProgressUpdatingEnabled(false)
        callback?.onBufferingStateChanged(this, false)
        callback?.onPlayStateChanged(this)
        // With surfaceHolderGlueHost cleared, isPrepared now depends only on the playback state,
        // and a change from the last report is sent.
        maybeNotifyPreparedStateChanged()
    }

    override fun setProgressUpdatingEnabled(enable: Boolean) {
        // Removing first means that enabling twice still leaves one repeating chain, not two.
        handler.removeCallbacks(progressUpdater)
        if (enable) handler.post(progressUpdater)
    }

    override fun isPlaying(): Boolean =
        player.playbackState != Player.STATE_IDLE && player.playbackState != Player.STATE_ENDED &&
            player.playWhenReady

    /**
     * An unknown duration, C.TIME_UNSET, becomes -1; any known value passes through in
     * milliseconds.
     */
    override fun getDuration(): Long = player.duration.let { if (it == C.TIME_UNSET) -1L else it }

    /**
     * An idle player has no meaningful position, so -1 is returned instead.
     */
    override fun getCurrentPosition(): Long =
        if (player.playbackState == Player.STATE_IDLE) -1L else player.currentPosition

    override fun getBufferedPosition(): Long = player.bufferedPosition

    /**
     * Hosts without a SurfaceHolder need only a non-idle player, while a surface host also needs a
     * live surface; for example, READY with the surface destroyed gives false.
     */
    override fun isPrepared(): Boolean =
        player.playbackState != Player.STATE_IDLE && (surfaceHolderGlueHost == null || hasSurface)

    override fun play() {
        when (player.playbackState) {
            // An idle player is prepared and an ended one is sent back to its default position
            // before playWhenReady is set, so play restarts a finished item.
            Player.STATE_IDLE -> player.prepare()
            Player.STATE_ENDED -> player.seekToDefaultPosition()
        }
        player.playWhenReady = true
        callback?.onPlayStateChanged(this)
    }

    override fun pause() {
        player.playWhenReady = false
        callback?.onPlayStateChanged(this)
    }

    override fun seekTo(positionInMs: Long) {
        player.seekTo(positionInMs)
    }

    private fun setVideoSurface(surface: Surface?) {
        hasSurface = surface != null
        player.setVideoSurface(surface)
        maybeNotifyPreparedStateChanged()
    }

    private fun notifyStateChanged() {
        val state = player.playbackState
        maybeNotifyPreparedStateChanged()
        callback?.onPlayStateChanged(this)
        callback?.onBufferingStateChanged(this, state == Player.STATE_BUFFERING)
        // Runs on every playback state change, so onPlayCompleted fires each time the player
        // enters ENDED.
        if (state == Player.STATE_ENDED) callback?.onPlayCompleted(this)
    }

    private fun maybeNotifyPreparedStateChanged() {
        val prepared = isPrepared()
        if (lastNotifiedPreparedState != prepared) {
            lastNotifiedPreparedState = prepared
            callback?.onPreparedStateChanged(this)
        }
    }

    private inner class ComponentListener : Player.Listener, SurfaceHolder.Callback {

        override fun surfaceCreated(holder: SurfaceHolder) = setVideoSurface(holder.surface)

        override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

        override fun surfaceDestroyed(holder: SurfaceHolder) = setVideoSurface(null)

        override fun onPlaybackStateChanged(state: Int) = notifyStateChanged()

        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
            callback?.onPlayStateChanged(this@LeanbackPlayerAdapter)
        }

        override fun onPlayerError(error: ExoPlaybackException) {
            callback?.onError(this@LeanbackPlayerAdapter, error.type, error.message)
        }

        override fun onTimelineChanged(timeline: Timeline, reason: Int) {
            callback?.onDurationChanged(this@LeanbackPlayerAdapter)
            callback?.onCurrentPositionChanged(this@LeanbackPlayerAdapter)
            callback?.onBufferedPositionChanged(this@LeanbackPlayerAdapter)
        }

        override fun onVideoSizeChanged(videoSize: VideoSize) {
            // Leanback takes no pixel aspect ratio, so it is folded into the width.
            val width = Math.round(videoSize.width * videoSize.pixelWidthHeightRatio)
            callback?.onVideoSizeChanged(this@LeanbackPlayerAdapter, width, videoSize.height)
        }
    }
}
