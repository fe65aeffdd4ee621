/*
 * Tests PlaybackActivity and its PlaybackFragment under Robolectric, with ExoPlayer reading media
 * from the local API server. Playback time moves only through idle, which advances the main
 * looper's clock, so positions can be asserted to the millisecond. Helpers reach into the fragment
 * by reflection for the player and the VideoPlayerGlue, press primary actions by type and
 * secondary actions by index, and answer the latest alert dialog. The tests cover the chosen link
 * and subtitle, and the episode row with previous and next. They also cover seeking around family
 * cuts; quality, subtitle and filter-level changes; skip intro and outro; saving and sending
 * progress; rebuilding the player on return; late link answers; and a server error message.
 */
package co.torvotro.cinematv.player

import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.view.children
import androidx.leanback.widget.Action
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.PlaybackControlsRow
import apistub.ApiServer
import co.torvotro.cinematv.R
import co.torvotro.cinematv.TestHost
import co.torvotro.cinematv.cards.EpisodeCard
import co.torvotro.cinematv.model.Data
import co.torvotro.cinematv.services.Status
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.SubtitleView
import com.google.android.exoplayer2.util.MimeTypes
import com.orhanobut.hawk.Hawk
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** ExoPlayer fetches the stand-in's media; the position moves only as the test advances the clock. */
@RunWith(RobolectricTestRunner::class)
class PlaybackActivityTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = TestHost.start()
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Builds the intent as the app's callers do: title, description, start position in ms and
     * episode id.
     */
    private fun open(episodeId: Int, seekTo: Long = 0): ActivityController<PlaybackActivity> {
        val intent = Intent(RuntimeEnvironment.getApplication(), PlaybackActivity::class.java)
            .putExtra("TITLE", "Title").putExtra("DESCRIPTION", "Description")
            .putExtra("SEEK_TO", seekTo).putExtra("EPISODE_ID", episodeId)
        val controller = Robolectric.buildActivity(PlaybackActivity::class.java, intent).setup()
        // mPlayer stays null until the fragment builds it, so the test polls before advancing the
        // clock.
        TestHost.waitUntil { controller.get().player() != null }
        idle(300) // play() was called before the player existed and waits 300 ms for it
        return controller
    }

    /**
     * Runs the main looper's due tasks while moving its clock on by ms; the playback ticks and
     * ExoPlayer's own messages advance only through this.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Reads a private PlaybackFragment field by name from the activity's mPlaybackFragment; the
     * cast to T is unchecked, so a wrong type fails only where the value is used.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> PlaybackActivity.field(name: String): T =
        PlaybackFragment::class.java.getDeclaredField(name).run { isAccessible = true; get(mPlaybackFragment) as T }

    /**
     * Null before the player is built and again after the activity stops, as the leaving test
     * asserts.
     */
    private fun PlaybackActivity.player() = field<SimpleExoPlayer?>("mPlayer")
    private fun PlaybackActivity.glue() = field<VideoPlayerGlue>("mPlayerGlue")

    /**
     * Takes the first primary action of the given class from the controls row and hands it to the
     * glue as a click; first throws if the row has no such action.
     */
    private fun PlaybackActivity.primary(type: Class<*>) = glue().run {
        onActionClicked((controlsRow.primaryActionsAdapter as ArrayObjectAdapter).unmodifiableList<Action>().first { type.isInstance(it) })
    }

    /** 0 quality, 1 subtitles, 2 parental level, 3 bigger and 4 smaller subtitles. */
    private fun PlaybackActivity.secondary(index: Int) = glue().run { onActionClicked(controlsRow.secondaryActionsAdapter.get(index) as Action) }

    /** Pauses with the play/pause control and lets the stand-in's media load. */
    private fun PlaybackActivity.pausedAndReady(): SimpleExoPlayer {
        // Expects the player to be playing, so that this press pauses it; then polls in 10 ms
        // clock steps until the media is ready.
        primary(PlaybackControlsRow.PlayPauseAction::class.java)
        val player = player()!!
        TestHost.waitUntil { idle(10); player.playbackState == Player.STATE_READY }
        assertFalse(player.playWhenReady)
        return player
    }

    /**
     * The second child of the content root's first view group; the tests find the SubtitleView and
     * the skip Button among its children.
     */
    private fun PlaybackActivity.overlay() = (findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(1) as ViewGroup

    /**
     * Checks the latest dialog's item texts, including the "(selected)" marker, then clicks the
     * item at position which.
     */
    private fun chooseInLatestDialog(expected: List<String>, which: Int) {
        val dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog())
        assertEquals(expected, dialog.items.map { it.toString() })
        dialog.clickOnItem(which)
    }

    @Test
    fun playsTheFirstLinkWithItsSubtitleFromSeekToAndFamilyWatchOffCutsNothing() {
        // With Family Watch off, the player must not jump out of the cut that the start position
        // lies in.
        Hawk.put("FAMILY_WATCH", false)
        val activity = open(1001, seekTo = 1_270_000).get() // inside the film's family cut 1260-1302 s
        val player = activity.player()!!
        // The first link is the 720 quality one.
        assertEquals(server.url() + "media/sample.mp4?q=720", player.currentMediaItem!!.playbackProperties!!.uri.toString())
        // From SEEK_TO; a loaded machine may let the media start before the pause.
        val paused = activity.pausedAndReady().currentPosition
        // Allows up to one second of movement in case playback starts before the pause.
        assertTrue(paused in 1_270_000..1_271_000)
        val groups = player.currentTrackGroups
        // At least one track group offers SubRip subtitles.
        assertTrue((0 until groups.length).any { groups[it].getFormat(0).sampleMimeType == MimeTypes.APPLICATION_SUBRIP })
        idle(1000)
        assertEquals(paused, player.currentPosition) // without Family Watch nothing is cut
    }

    @Test
    fun seriesRowListsTheSeasonAndChoosingPreviousAndNextSwitchEpisode() {
        val activity = open(11101).get()
        val fragment = activity.mPlaybackFragment!!
        // Polls until the fragment's adapter has its second row holding the season's three
        // episodes.
        TestHost.waitUntil { idle(10); fragment.adapter.size() == 2 && (fragment.adapter.get(1) as ListRow).adapter.size() == 3 }
        val row = (fragment.adapter.get(1) as ListRow).adapter
        assertEquals(listOf("Low Tide", "The Ledger", "Fog Warning"), (0 until row.size()).map { (row.get(it) as Data).title })
        // Finds the card by its "number - title" label; single throws unless exactly one view
        // matches.
        val label = ArrayList<View>().also { fragment.view!!.findViewsWithText(it, "2 - The Ledger", View.FIND_VIEWS_WITH_TEXT) }.single()
        (label.parent.parent as EpisodeCard).performClick()
        assertEquals("The Ledger", activity.glue().title)
        // Previous and next step one episode along the season row, and the glue's title follows.
        activity.primary(PlaybackControlsRow.SkipPreviousAction::class.java)
        assertEquals("Low Tide", activity.glue().title)
        activity.primary(PlaybackControlsRow.SkipNextAction::class.java)
        assertEquals("The Ledger", activity.glue().title)
        idle(1000)
        // After a second of clock, the tick records the now-playing episode 11102 at 0 in
        // Status.tempWatchHistory.
        assertEquals(0L, Status.tempWatchHistory[11102]) // the episode now playing, from its start
    }

    @Test
    fun controlsStepOverCutsAndChangeQualitySubtitlesLevelAndSize() {
        val activity = open(1001, seekTo = 1_310_000).get() // just after the film's family cut 1260-1302 s
        // Fast-forward is pressed right after opening, before the media's length is known.
        activity.primary(PlaybackControlsRow.FastForwardAction::class.java)
        assertTrue(activity.player()!!.currentPosition >= 1_310_000) // not before the length is known either
        val player = activity.pausedAndReady()
        // Play and then pause again, so the seeks below happen while paused.
        activity.primary(PlaybackControlsRow.PlayPauseAction::class.java)
        assertTrue(player.playWhenReady)
        activity.primary(PlaybackControlsRow.PlayPauseAction::class.java)
        activity.glue().seekTo(1_310_000)
        // Rewind from 1310 s lands 52 s back at 1258 s, before the cut's 1260 s start, rather than
        // inside it.
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_REWIND))
        assertEquals(1_258_000, player.currentPosition)
        activity.primary(PlaybackControlsRow.FastForwardAction::class.java)
        // Fast-forward from 1258 s lands at 1310 s, past the cut's 1302 s end.
        assertEquals(1_310_000, player.currentPosition)

        // Secondary action 2 is the parental level; after No filter is chosen, fast-forward from
        // 1250 s stops at 1260 s, the former cut's start.
        activity.secondary(2)
        chooseInLatestDialog(listOf("Family (selected)", "No filter"), 1)
        activity.glue().seekTo(1_250_000)
        activity.primary(PlaybackControlsRow.FastForwardAction::class.java)
        assertEquals(1_260_000, player.currentPosition)

        // The SubtitleView is taken before subtitles are switched off, so its visibility can be
        // followed.
        val subtitles = activity.overlay().children.first { it is SubtitleView }
        activity.secondary(1)
        chooseInLatestDialog(listOf("English (selected)", "Subtitles off"), 1)
        assertEquals(View.INVISIBLE, subtitles.visibility)
        activity.secondary(3) // the first press shows them again
        assertEquals(View.VISIBLE, subtitles.visibility)
        // The second press enlarges the size to 1.26, and the smaller action then brings it to
        // 1.2; both are read from Hawk.
        activity.secondary(3)
        assertEquals(1.26f, Hawk.get("SUBTITLE_FONT_SIZE", 0f), 0.001f)
        activity.secondary(4)
        assertEquals(1.2f, Hawk.get("SUBTITLE_FONT_SIZE", 0f), 0.001f)

        // Choosing 360p swaps the media item to the 360 link while keeping the position at 1260 s.
        activity.secondary(0)
        chooseInLatestDialog(listOf("720p (selected)", "360p"), 1)
        assertEquals(server.url() + "media/sample.mp4?q=360", player.currentMediaItem!!.playbackProperties!!.uri.toString())
        assertEquals(1_260_000, player.currentPosition)
    }

    @Test
    fun skipIntroAndOutroInsideTheirRangesAndFamilyCutsAreJumped() {
        val activity = open(11101, seekTo = 40_000).get() // intro 30-75 s, family cut 600-630 s, outro 2655-2700 s
        val player = activity.pausedAndReady()
        // The skip button is the first Button among the overlay's children.
        val skip = activity.overlay().children.first { it is Button } as Button
        // One tick at 40 s, inside the intro, shows the button labelled skip intro.
        idle(1000)
        assertEquals(View.VISIBLE, skip.visibility)
        assertEquals(activity.getString(R.string.skip_intro), skip.text)
        // Skipping jumps to the intro's end at 75 s.
        skip.performClick()
        assertEquals(75_000, player.currentPosition)
        // 601 s lies in the family cut, so the next tick jumps to its 630 s end; outside the intro
        // and outro, the button is gone.
        activity.glue().seekTo(601_000)
        idle(1000)
        assertEquals(630_000, player.currentPosition)
        assertEquals(View.GONE, skip.visibility)
        // 2660 s lies in the outro, so the button now reads skip outro and jumps to 2700 s.
        activity.glue().seekTo(2_660_000)
        idle(1000)
        assertEquals(activity.getString(R.string.skip_outro), skip.text)
        skip.performClick()
        assertEquals(2_700_000, player.currentPosition)
    }

    @Test
    fun progressIsKeptEachSecondAndSentOnPauseWhenLoggedIn() {
        // Signed in, so pausing should send the progress to the server.
        val token = TestHost.signIn(server)
        val controller = open(11102, seekTo = 300_000)
        // Position in seconds, the unit that LOCAL_HISTORY and tempWatchHistory store.
        val seconds = controller.get().pausedAndReady().currentPosition / 1000 // 300, held still for the tick
        idle(1000)
        // After one tick, both stores hold the second, and the progress is marked unsent.
        assertEquals(seconds, Hawk.get<HashMap<Int, Long>>("LOCAL_HISTORY")[11102])
        assertEquals(seconds, Status.tempWatchHistory[11102])
        assertFalse(Hawk.get("IS_PROGRESS_SENT", true))
        // Pausing the activity sends the progress; the wait ends when local history is emptied,
        // and the server's continue-watching section then carries the same second.
        controller.pause()
        TestHost.waitUntil { Hawk.get<HashMap<Int, Long>>("LOCAL_HISTORY").isEmpty() }
        assertTrue(Hawk.get("IS_PROGRESS_SENT", false))
        val continueWatching = TestHost.http(server, "GET", "shows/episodes/continue_watch_section", token = token)
        assertTrue(continueWatching, continueWatching.contains("\"continue_watching_progress\":$seconds"))
    }

    @Test
    fun leavingKeepsProgressLocalWhenLoggedOutAndReturningBuildsThePlayerAgain() {
        // No sign-in here, so progress stays only in local history.
        val controller = open(1003, seekTo = 600_000)
        val activity = controller.get()
        val seconds = activity.pausedAndReady().currentPosition / 1000 // 600, held still for the tick
        idle(1000)
        // Pausing and stopping release the player, leaving mPlayer null, and keep the second in
        // LOCAL_HISTORY.
        controller.pause().stop()
        assertNull(activity.player())
        assertEquals(seconds, Hawk.get<HashMap<Int, Long>>("LOCAL_HISTORY")[1003])
        // Restart and resume build a new player on the same 720 link, at the saved second, and
        // playing.
        controller.restart().resume()
        val player = activity.player()!!
        assertEquals(server.url() + "media/sample.mp4?q=720", player.currentMediaItem!!.playbackProperties!!.uri.toString())
        assertEquals(seconds, player.currentPosition / 1000)
        assertTrue(player.playWhenReady)
    }

    @Test
    fun linksThatArriveAfterLeavingAreTakenQuietly() {
        Hawk.put("FAMILY_WATCH", false) // the stand-in offers only a family level: the app's own unfiltered level is made
        // Only created and then destroyed at once, before the links request can answer.
        val controller = Robolectric.buildActivity(PlaybackActivity::class.java, Intent().putExtra("EPISODE_ID", 1001)).create()
        val activity = controller.get()
        controller.destroy()
        // currentFilterLevel is still null right after destroy; the wait shows that the late
        // answer still sets it.
        assertNull(activity.field<Any?>("currentFilterLevel"))
        TestHost.waitUntil { activity.field<Any?>("currentFilterLevel") != null }
    }

    @Test
    fun unknownEpisodeShowsTheServersMessage() {
        // The server does not know episode 999; the toast shows the server's message text.
        Robolectric.buildActivity(PlaybackActivity::class.java, Intent().putExtra("EPISODE_ID", 999)).setup()
        TestHost.waitUntil { ShadowToast.getLatestToast() != null }
        assertEquals("The episode 999 was not found.", ShadowToast.getTextOfLatestToast())
    }
}
