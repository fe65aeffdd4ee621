/*
 * Robolectric tests for MoreActivity, each run against an ApiServer that is started and signed
 * into before the test and stopped after it. The first test puts a profile into Hawk and favorites
 * show 1, then checks the profile card, the Favorites row and its trailing show-more card, and the
 * intent each click starts. The second test toggles the family-watch and hide-sensitive switches
 * and checks three things: the Hawk flags, the switch states, and the header the app's shared HTTP
 * client sends. Both tests go through open(), which waits until the screen is showing before they
 * assert.
 */
package co.torvotro.cinematv.controller

import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import apistub.ApiServer
import co.torvotro.cinematv.R
import co.torvotro.cinematv.TestHost
import co.torvotro.cinematv.cards.ContentControlCard
import co.torvotro.cinematv.databinding.CardContentControlBinding
import co.torvotro.cinematv.databinding.CardProfileBinding
import co.torvotro.cinematv.model.ProfileResponse
import co.torvotro.cinematv.services.NetworkClient
import com.orhanobut.hawk.Hawk
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MoreActivityTest {

    private lateinit var server: ApiServer
    private lateinit var token: String

    @Before
    fun setUp() {
        server = TestHost.start()
        // signIn needs the running server, so it comes after start; the token is kept for the
        // authorized calls the tests make themselves.
        token = TestHost.signIn(server)
    }

    @After
    fun tearDown() = server.stop()

    private fun open(): MoreActivity {
        // setup() takes the activity through create, start and resume; waiting for the scroll view
        // to be shown keeps the assertions from running against a screen that is still loading.
        val activity = Robolectric.buildActivity(MoreActivity::class.java).setup().get()
        TestHost.waitUntil { activity.binding.scrollView.isShown }
        return activity
    }

    /** X-Hide-Sensitive-Content as the stand-in receives it from the app's HTTP client. */
    private fun hideSensitiveHeader(): String? {
        // The builder is a private static field, so it is read by reflection with a null receiver.
        // A client built from it carries whatever interceptors the app added, and a network
        // interceptor placed after them records the header on the request that actually goes out.
        val field = NetworkClient::class.java.getDeclaredField("okHttpClientBuilder").apply { isAccessible = true }
        // Set inside the interceptor; execute() is synchronous, so it is filled in before it is
        // returned, or stays null if the request had no such header.
        var sent: String? = null
        (field.get(null) as OkHttpClient.Builder).build().newBuilder()
            .addNetworkInterceptor { chain -> sent = chain.request().header("X-Hide-Sensitive-Content"); chain.proceed(chain.request()) }
            .build().newCall(Request.Builder().url(server.url() + "api/v4/users").build()).execute().close()
        return sent
    }

    @Test
    fun moreShowsTheProfileCardAndTheUsersRowsWithTheirShowMoreCards() {
        // The profile is stored before the screen opens, so the card can show the name without a
        // request of its own.
        Hawk.put("USER_PROFILE", ProfileResponse(id = 1, username = "demo", name = "Demo Viewer"))
        // One favorite makes the row hold the show plus the show-more card, so the adapter is
        // expected to count 2.
        TestHost.http(server, "POST", "shows/shows/1/favorite", token = token)
        val activity = open()
        val card = activity.binding.profileCardView.binding as CardProfileBinding
        assertEquals("Demo Viewer", card.nameLbl.text)
        card.profileBtn.performClick()
        assertEquals(ProfileActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)

        val sections = activity.binding.sectionsLinearLayout
        assertEquals("Favorites", (sections.getChildAt(0) as TextView).text)
        val row = sections.getChildAt(1) as RecyclerView
        assertEquals(2, row.adapter!!.itemCount)
        // Clicks the focus button of the holder at a position and returns the intent that click
        // started; the holder must already be laid out, or the !! throws.
        val clickCard = { position: Int ->
            row.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<Button>(R.id.movieFocusBan).performClick()
            shadowOf(activity).nextStartedActivity
        }
        // Position 0 is the favorited show 1; position 1 is the show-more card, which carries the
        // row's type and title.
        assertEquals(1, clickCard(0).getIntExtra("MOVIE_ID", 0))
        val showMore = clickCard(1)
        assertEquals(ShowMoreActivity::class.java.name, showMore.component?.className)
        assertEquals("FAVORITES", showMore.getStringExtra("SHOW_MORE_LINKER_TYPE"))
        assertEquals("Favorites", showMore.getStringExtra("SHOW_MORE_TITLE"))
        // The content-control card is expected at index 3 of the sections, after the title at 0
        // and the row at 1.
        assertTrue(sections.getChildAt(3) is ContentControlCard)
    }

    @Test
    fun familyWatchForcesHideSensitiveOnAndTheHeaderFollowsIt() {
        // Both flags start false, so the first header read is "false".
        Hawk.put("FAMILY_WATCH", false)
        Hawk.put("SENSITIVE_CONTENT", false)
        val activity = open()
        val sections = activity.binding.sectionsLinearLayout
        val card = (sections.getChildAt(sections.childCount - 1) as ContentControlCard).binding as CardContentControlBinding
        with(card) {
            assertEquals("false", hideSensitiveHeader())
            // Turning family watch on also turns hide-sensitive on and locks that switch, so the
            // viewer can't turn it back off.
            familyWatchToggleButton.performClick()
            assertTrue(Hawk.get("FAMILY_WATCH", false) && Hawk.get("SENSITIVE_CONTENT", false))
            assertTrue(hideSensitiveContentToggleButton.isChecked)
            assertFalse(hideSensitiveContentToggleButton.isEnabled)
            assertEquals("true", hideSensitiveHeader())
            // Turning family watch off unlocks the switch but leaves SENSITIVE_CONTENT true; only
            // the switch's own click clears it, and the label then reads "Disabled".
            familyWatchToggleButton.performClick()
            assertTrue(hideSensitiveContentToggleButton.isEnabled && Hawk.get("SENSITIVE_CONTENT", false))
            hideSensitiveContentToggleButton.performClick()
            assertFalse(Hawk.get("SENSITIVE_CONTENT", true))
            assertEquals("Disabled", sensitiveActiveLbl.text)
            // The header is read from the flag on each request, so it follows the change without
            // the client being rebuilt.
            assertEquals("false", hideSensitiveHeader())
        }
    }
}
