package co.torvotro.cinematv.player

import co.torvotro.cinematv.model.Data

/**
 * The episodes of the playing season in order. Every successful move (next, previous, byIndex)
 * updates currentPosition, so choosing an episode keeps previous and next in step.
 */
class Playlist {

    val playlist = ArrayList<Data>()
    var currentPosition = 0

    fun add(data: Data) {
        playlist.add(data)
    }

    /**
     * Null at the end of the list; currentPosition is then left unchanged.
     */
    fun next(): Data? = byIndex(currentPosition + 1)

    fun previous(): Data? = byIndex(currentPosition - 1)

    fun byIndex(index: Int): Data? = playlist.getOrNull(index)?.also { currentPosition = index }

    /**
     * Marks the episode at index as no longer playing and stores its progress in seconds.
     */
    fun setPlayingToFalseWithProgressByIndex(index: Int, progressSec: Long) {
        playlist.getOrNull(index)?.apply {
            isPlaying = false
            continueWatchingProgress = progressSec
        }
    }
}
