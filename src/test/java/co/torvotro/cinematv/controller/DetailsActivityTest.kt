/*
 * Robolectric tests for DetailsActivity, the page for a film or a series, together with the
 * DetailsScreen helpers. openDetails builds the activity with int extras such as MOVIE_ID,
 * SERIES_ID and SEASON_ID. row finds a horizontal list by the TextView title placed just before it
 * in sectionsLinearLayout. Tests read header views, click rows and toggle buttons, and check
 * either the Intent each click started or the state the server reports afterwards. loginAs has to
 * run before openDetails for the page to load as a logged-in user.
 */
package co.torvotro.cinematv.controller

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import apistub.ApiServer
import co.torvotro.cinematv.R
import co.torvotro.cinematv.TestHost
import co.torvotro.cinematv.controller.DetailsScreen.click
import co.torvotro.cinematv.controller.DetailsScreen.loginAs
import co.torvotro.cinematv.controller.DetailsScreen.openDetails
import co.torvotro.cinematv.controller.DetailsScreen.row
import co.torvotro.cinematv.player.PlaybackActivity
import com.orhanobut.hawk.Hawk
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/** Test steps shared by the details, comment and actor tests. */
object DetailsScreen {
    /** Starts DetailsActivity as the app's cards do, and waits for its content or its error. */
    fun openDetails(vararg extras: Pair<String, Int>): DetailsActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), DetailsActivity::class.java)
        extras.forEach { intent.putExtra(it.first, it.second) }
        val activity = Robolectric.buildActivity(DetailsActivity::class.java, intent).setup().get()
        TestHost.waitUntil { activity.findViewById<View>(R.id.reloadLayout).visibility == View.GONE || activity.findViewById<View>(R.id.retryBtn).visibility == View.VISIBLE }
        return activity
    }

    /** The row under the section title [title]. */
    fun row(activity: Activity, title: String): RecyclerView {
        val sections = activity.findViewById<LinearLayout>(R.id.sectionsLinearLayout)
        // Section titles and their lists alternate, so the list is the child right after the title
        // whose text matches exactly. first throws when no title matches, and the cast fails if
        // the next child is not a RecyclerView.
        val at = (0 until sections.childCount).first { (sections.getChildAt(it) as? TextView)?.text == title }
        return sections.getChildAt(at + 1) as RecyclerView
    }

    /**
     * The view holder must already be bound, so [position] has to be on screen.
     */
    fun RecyclerView.click(position: Int, id: Int) = findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(id).performClick()

    fun loginAs(server: ApiServer) {
        // TestHost.signIn creates the session, and USER_ID is put to 1 beside it, so any code
        // reading USER_ID from Hawk sees user 1.
        TestHost.signIn(server)
        Hawk.put("USER_ID", 1)
    }
}

@RunWith(RobolectricTestRunner::class)
class DetailsActivityTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() { server = TestHost.start() }

    @After
    fun tearDown() = server.stop()

    /**
     * nextStartedActivity removes the intent it returns, so each click's intent is read once, in
     * the order the clicks happened.
     */
    private fun started(activity: Activity): Intent = shadowOf(activity).nextStartedActivity
    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()
    /**
     * The drawable resource the ImageButton's current image was made from; any other kind of view
     * fails the cast.
     */
    private fun icon(button: View) = shadowOf((button as ImageButton).drawable).createdFromResId

    @Test
    fun filmShowsItsHeaderAndRowsThatOpenActorAndDetails() {
        val activity = openDetails("MOVIE_ID" to 1)
        assertEquals("The Long Harbour", text(activity, R.id.titleLbl))
        // Non-breaking spaces in the genre text are turned into plain spaces before comparing.
        assertEquals("Drama  ●  Thriller", text(activity, R.id.genresLbl).replace('\u00a0', ' '))
        // The rating and the PG rating are joined with a space so both are checked at once.
        assertEquals("7.8 PG 13", text(activity, R.id.rating) + " " + text(activity, R.id.pgRating))
        val info = activity.findViewById<LinearLayout>(R.id.extraInfoLinearLayout)
        // Only children that hold a descriptionLbl count; mapNotNull skips the rest.
        val values = (0 until info.childCount).mapNotNull { info.getChildAt(it).findViewById<TextView>(R.id.descriptionLbl)?.text?.toString() }
        assertEquals(listOf("5400", "2010", "320", "21", "1h 42m"), values)
        // A film has no notification button; the series test below sees it visible.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.notificationBtn).visibility)
        assertEquals(3 to 1, row(activity, "Cast").adapter!!.itemCount to row(activity, "Trailers").adapter!!.itemCount)
        // Without real text measuring the host lays text out on one line: it fits, so no read more.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.readMoreBtn).visibility)

        // Clicking the first cast card starts ActorActivity with that actor's id, 201.
        row(activity, "Cast").click(0, R.id.actorFocusBtn)
        started(activity).run { assertEquals(ActorActivity::class.java.name, component?.className); assertEquals(201, getIntExtra("ACTOR_ID", -1)) }
        // More Like This can hold films or series, so either id is accepted.
        row(activity, "More Like This").click(0, R.id.movieFocusBan)
        started(activity).run {
            assertEquals(DetailsActivity::class.java.name, component?.className)
            assertTrue(getIntExtra("MOVIE_ID", -1) > 0 || getIntExtra("SERIES_ID", -1) > 0)
        }
    }

    @Test
    fun seriesShowsItsSeasonAndEpisodesAndASeasonReopensDetailsOnIt() {
        // SEASON_ID 112 is the second of the two seasons, so the episode row is titled Season 2,
        // and clicking season index 1 below is clicking the one already shown.
        val activity = openDetails("SERIES_ID" to 11, "SEASON_ID" to 112)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.notificationBtn).visibility)
        val seasons = row(activity, "Seasons")
        assertEquals(2, seasons.adapter!!.itemCount)
        assertEquals("Season 1", seasons.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.seasonBtn).text)
        val episodes = row(activity, "Season 2")
        // Only the first five characters are compared: the episode number prefix and the dash
        // before the title.
        assertEquals("E1 - ", episodes.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.episodeTitleLbl).text.substring(0, 5))

        // Clicking the season already shown starts nothing.
        seasons.click(1, R.id.seasonBtn)
        assertEquals(null, shadowOf(activity).peekNextStartedActivity())
        // Another season reopens DetailsActivity on it with the same series, and this activity
        // finishes, so back does not land on the old season.
        seasons.click(0, R.id.seasonBtn)
        started(activity).run {
            assertEquals(DetailsActivity::class.java.name, component?.className)
            assertEquals(11 to 111, getIntExtra("SERIES_ID", -1) to getIntExtra("SEASON_ID", -1))
        }
        assertTrue(activity.isFinishing)
    }

    @Test
    fun togglesLoggedInSendTheirRequestsAndLoggedOutOpenCreateAccount() {
        // Logged out, each of the four toggles opens sign-up with GO_TO EXIT instead of sending
        // anything, and the favourite icon stays inactive.
        val guest = openDetails("SERIES_ID" to 11)
        for (id in listOf(R.id.favouriteBtn, R.id.likeBtn, R.id.dislikeBtn, R.id.notificationBtn)) {
            guest.findViewById<View>(id).performClick()
            started(guest).run {
                assertEquals(CreateActivity::class.java.name, component?.className)
                assertEquals("CREATE_ACCOUNT" to "EXIT", getStringExtra("CAME_FROM") to getStringExtra("GO_TO"))
            }
        }
        assertEquals(R.drawable.ic_favorite, icon(guest.findViewById(R.id.favouriteBtn)))

        loginAs(server)
        val activity = openDetails("SERIES_ID" to 11)
        val token = Hawk.get<String>("USER_AUTH_TOKEN")
        // The series as the server holds it for this user; each toggle is checked against this
        // reply, not only against the icon.
        fun details() = TestHost.http(server, "GET", "shows/shows/dynamic/11", token = token)
        val steps = listOf(
            R.id.favouriteBtn to "\"is_favorite\":true", R.id.likeBtn to "\"like_status\":\"LIKE\"",
            R.id.dislikeBtn to "\"like_status\":\"DISLIKE\"", R.id.notificationBtn to "\"is_subscribed\":true")
        // Each click is followed by a wait until the server's copy shows the matching state,
        // before the next toggle is sent.
        for ((id, state) in steps) {
            activity.findViewById<View>(id).performClick()
            TestHost.waitUntil { details().contains(state) }
        }
        assertEquals(R.drawable.ic_favorite_active, icon(activity.findViewById(R.id.favouriteBtn)))
        // A dislike after a like replaces it: thumb up is back to its plain icon, and thumb down
        // shows the active one.
        assertEquals(R.drawable.ic_thumb_up, icon(activity.findViewById(R.id.likeBtn)))
        assertEquals(R.drawable.ic_thumb_down_active, icon(activity.findViewById(R.id.dislikeBtn)))
        // A second favourite click turns it off again.
        activity.findViewById<View>(R.id.favouriteBtn).performClick()
        TestHost.waitUntil { details().contains("\"is_favorite\":false") }
    }

    @Test
    fun aFailedToggleRollsBackAndShowsTheServersMessage() {
        Hawk.put("IS_LOGGED_IN", true) // a session without its token: the server refuses the change
        val activity = openDetails("MOVIE_ID" to 1)
        val favourite = activity.findViewById<View>(R.id.favouriteBtn)
        favourite.performClick()
        // The icon turns active at once, before any reply. When the server refuses, it goes back
        // to plain, and the server's message is toasted.
        assertEquals(R.drawable.ic_favorite_active, icon(favourite))
        TestHost.waitUntil { ShadowToast.getTextOfLatestToast() == "Please log in first." }
        assertEquals(R.drawable.ic_favorite, icon(favourite))
    }

    @Test
    fun playOffersContinueOrRestartAndEpisodesPlayTheSameWay() {
        Hawk.put("IS_HRINS_CHECK_DONE", true)
        loginAs(server)
        // Saves 612 seconds of progress on episode 1001, the film's playable episode.
        TestHost.http(server, "POST", "shows/episodes/watch", """{"episodes":[{"episode_id":1001,"progress":612}]}""", Hawk.get("USER_AUTH_TOKEN"))
        val activity = openDetails("MOVIE_ID" to 1)
        // The saved progress shows as 10 on the header's progress bar.
        assertEquals(10, activity.findViewById<android.widget.ProgressBar>(R.id.progressBar).progress)
        // Choice 0 continues from the saved point, 612 s sent as 612000 ms; choice 1 restarts from
        // 0. Both start PlaybackActivity with the same title, description and episode.
        for ((choice, seekTo) in listOf(0 to 612000L, 1 to 0L)) {
            activity.findViewById<View>(R.id.playBtn).performClick()
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(choice)
            started(activity).run {
                assertEquals(PlaybackActivity::class.java.name, component?.className)
                assertEquals(seekTo, getLongExtra("SEEK_TO", -1))
                assertEquals("The Long Harbour", getStringExtra("TITLE"))
                assertTrue(getStringExtra("DESCRIPTION")!!.startsWith("A harbour pilot"))
                assertEquals(1001, getIntExtra("EPISODE_ID", -1))
            }
        }

        val series = openDetails("SERIES_ID" to 11)
        // An episode with no saved progress plays from 0 at once, with no dialog offering a
        // choice.
        row(series, "Season 1").click(0, R.id.episodeCard)
        started(series).run {
            assertEquals(PlaybackActivity::class.java.name, component?.className)
            assertEquals(11101 to 0L, getIntExtra("EPISODE_ID", -1) to getLongExtra("SEEK_TO", -1))
        }
    }

    @Test
    fun trailerOpensTheYoutubeAppOrElseYoutubeActivity() {
        val activity = openDetails("MOVIE_ID" to 1)
        // With no app registered for YouTube intents, the trailer falls back to YoutubeActivity.
        // It loads the embed URL in a WebView with JavaScript turned on.
        row(activity, "Trailers").click(0, R.id.focusBan)
        val fallback = started(activity)
        assertEquals(YoutubeActivity::class.java.name, fallback.component?.className)
        val youtube = Robolectric.buildActivity(YoutubeActivity::class.java, fallback).setup().get()
        val web = youtube.findViewById<android.webkit.WebView>(R.id.youtubeWebView)
        assertEquals("https://www.youtube.com/embed/Lh7Qx2aB9dE", shadowOf(web).lastLoadedUrl)
        assertTrue(web.settings.javaScriptEnabled)

        val app = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=Lh7Qx2aB9dE"))
        val pm = shadowOf(activity.packageManager)
        // Registering one app for both the vnd.youtube: scheme and the watch URL makes the next
        // click hand the trailer to that app instead.
        val youtubeApp = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.google.android.youtube.tv"; name = "Shell" } }
        pm.addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:")), youtubeApp)
        pm.addResolveInfoForIntent(app, youtubeApp)
        row(activity, "Trailers").click(0, R.id.focusBan)
        // filterEquals compares action, data, type, package, component and categories, but not
        // extras.
        assertTrue(app.filterEquals(started(activity)))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real text measuring: the description needs more than its 3 lines
    fun longDescriptionOffersReadMoreAndReadLess() {
        val activity = openDetails("MOVIE_ID" to 1)
        val description = activity.findViewById<View>(R.id.descriptionLayout).findViewById<at.blogc.android.views.ExpandableTextView>(R.id.descriptionLbl)
        val readMore = activity.findViewById<TextView>(R.id.readMoreBtn)
        assertEquals(View.VISIBLE, readMore.visibility)
        readMore.performClick()
        // Expanding is animated, so each poll moves the main looper on by 100 ms until the state
        // flips.
        TestHost.waitUntil { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); description.isExpanded }
        assertEquals("Read less", readMore.text)
        // The button stays visible in both states; only its text changes.
        assertEquals(View.VISIBLE, readMore.visibility)
        readMore.performClick()
        TestHost.waitUntil { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); !description.isExpanded }
        assertEquals("Read more", readMore.text)
        assertEquals(View.VISIBLE, readMore.visibility)
    }

    @Test
    fun aFailedLoadShowsTheServersMessage() {
        // The server has no show 99, so the load fails and the server's message is put in the
        // error label.
        val activity = openDetails("MOVIE_ID" to 99)
        assertEquals("The show 99 was not found.", text(activity, R.id.label))
    }
}
