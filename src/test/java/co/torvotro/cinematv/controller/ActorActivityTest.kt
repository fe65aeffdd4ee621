/*
 * Robolectric test that opens ActorActivity for actor 202 against a local test API server and
 * checks its profile text and its known-for row. Clicking the first card must start
 * DetailsActivity with a movie or series id. Clicking the last card must start ShowMoreActivity
 * linked back to the same actor. Each test starts the server fresh and stops it afterwards.
 */
package co.torvotro.cinematv.controller

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import apistub.ApiServer
import co.torvotro.cinematv.R
import co.torvotro.cinematv.TestHost
import co.torvotro.cinematv.controller.DetailsScreen.click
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

@RunWith(RobolectricTestRunner::class)
class ActorActivityTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() { server = TestHost.start() }

    @After
    fun tearDown() = server.stop()

    @Test
    fun actorShowsProfileAndKnownForRowWithItsShowMoreCard() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ActorActivity::class.java).putExtra("ACTOR_ID", 202)
        val activity = Robolectric.buildActivity(ActorActivity::class.java, intent).setup().get()
        // The scroll view turning visible marks the end of the actor request; waitUntil keeps the
        // main looper and network calls running until then.
        TestHost.waitUntil { activity.findViewById<View>(R.id.scrollView).visibility == View.VISIBLE }
        fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()
        assertEquals("Tomas Okafor", text(R.id.actorNameLbl))
        // Non-breaking spaces in the roles text are normalized so the assertion compares plain
        // spaces.
        assertEquals("Actor  ●  Director", text(R.id.rolesLbl).replace('\u00a0', ' '))
        assertTrue(text(R.id.overviewLbl).startsWith("Actor and director"))
        // Without real text measuring the host lays text out on one line: it fits, so no read more.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.readMoreBtn).visibility)

        val row = activity.findViewById<RecyclerView>(R.id.knownForRecyclerView)
        row.click(0, R.id.movieFocusBan)
        shadowOf(activity).nextStartedActivity.run {
            assertEquals(DetailsActivity::class.java.name, component?.className)
            // A card may be a movie or a series, so either extra is enough.
            assertTrue(getIntExtra("MOVIE_ID", -1) > 0 || getIntExtra("SERIES_ID", -1) > 0)
        }
        val last = row.adapter!!.itemCount - 1
        // Scrolling and then idling the looper lets the last row get a bound view before it is
        // clicked.
        row.scrollToPosition(last)
        shadowOf(Looper.getMainLooper()).idle()
        row.click(last, R.id.movieFocusBan)
        shadowOf(activity).nextStartedActivity.run {
            assertEquals(ShowMoreActivity::class.java.name, component?.className)
            assertTrue(getBooleanExtra("IS_SHOW_MORE", false))
            // The show-more card links to actor 202 with type ACTOR_SHOWS.
            assertEquals(202 to "ACTOR_SHOWS", getIntExtra("SHOW_MORE_LINKER_ID", -1) to getStringExtra("SHOW_MORE_LINKER_TYPE"))
        }
    }
}
