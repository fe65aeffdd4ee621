/*
 * Tests StartActivity's launch sequence under Robolectric against a local API server. It checks
 * which API root Urls.BASE gets from the server's status check, and that the discover sections are
 * in ResponseData before MainActivity starts. It also covers pending local watch progress being
 * sent first, the error screen with retry when the server is down, and an unknown token signing
 * the user out. Each test reads the resulting state back from Hawk, OneSignal, Status or the
 * server.
 */
package co.torvotro.cinematv.controller

import android.widget.Button
import apistub.ApiServer
import co.torvotro.cinematv.R
import co.torvotro.cinematv.TestHost
import co.torvotro.cinematv.services.ResponseData
import co.torvotro.cinematv.services.Status
import co.torvotro.cinematv.utilities.Urls
import com.onesignal.OneSignal
import com.orhanobut.hawk.Hawk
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
class StartActivityTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = TestHost.start()
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Polls until the asynchronous start sequence starts an activity, then asserts that it is
     * MainActivity; nextStartedActivity also removes it from the queue.
     */
    private fun startAndWaitForMain(): StartActivity {
        val activity = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        TestHost.waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        return activity
    }

    @Test
    fun passedCheckPicksThePrimaryRootAndOpensHome() {
        val activity = startAndWaitForMain()
        // With the status check passed, the primary root is kept, and the check-done flag below is
        // stored as true.
        assertEquals("https://api.example/api/v4/", Urls.BASE)
        assertTrue(Hawk.get("IS_HRINS_CHECK_DONE", false))
        assertTrue(ResponseData.discover.sections!!.isNotEmpty())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun failedCheckPicksTheFallbackRoot() {
        // setStatus(false) makes the server's status check fail; the fallback root is chosen, and
        // home still loads from it.
        server.setStatus(false)
        startAndWaitForMain()
        assertEquals("https://api-fallback.example/api/v4/", Urls.BASE)
        assertFalse(Hawk.get("IS_HRINS_CHECK_DONE", false))
        assertTrue(ResponseData.discover.sections!!.isNotEmpty())
    }

    @Test
    fun pendingLocalProgressIsSentBeforeHome() {
        val token = TestHost.signIn(server)
        // Marks progress as unsent and leaves 30 s for episode 1001 in local history, the map form
        // the player writes.
        Hawk.put("IS_PROGRESS_SENT", false)
        Hawk.put("LOCAL_HISTORY", hashMapOf(1001 to 30L))
        startAndWaitForMain()
        assertTrue(Hawk.get("IS_PROGRESS_SENT", false))
        assertTrue(Hawk.get<HashMap<Int, Long>>("LOCAL_HISTORY").isEmpty())
        // The server's continue-watching section carrying 30 shows that the progress reached it;
        // the response body doubles as the failure message.
        val continueWatching = TestHost.http(server, "GET", "shows/episodes/continue_watch_section", token = token)
        assertTrue(continueWatching, continueWatching.contains("\"continue_watching_progress\":30"))
    }

    @Test
    fun failingHomeShowsTheErrorScreenAndRetryLoadsAgain() {
        // With the server down from the start, the fallback root is chosen and the error screen's
        // retry button appears; after the restart, one click gets through to MainActivity.
        server.stop()
        val activity = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        // findViewById can return null before the error layout is shown, hence the safe call.
        TestHost.waitUntil { activity.findViewById<Button>(R.id.retryBtn)?.isShown == true }
        assertEquals("https://api-fallback.example/api/v4/", Urls.BASE)
        server.restart()
        activity.findViewById<Button>(R.id.retryBtn).performClick()
        TestHost.waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun unknownTokenLogsTheUserOutAndLoadsHomeAgain() {
        // Sets up a signed-in state whose token the server does not know. After the start, all of
        // it is cleared, the OneSignal external id is removed, Status.didAutoLoggedOut is set, and
        // home still loads.
        Hawk.put("IS_LOGGED_IN", true)
        Hawk.put("USER_AUTH_TOKEN", "not.a.token")
        Hawk.put("USER_ID", 1)
        OneSignal.setExternalUserId("1")
        startAndWaitForMain()
        assertFalse(Hawk.get("IS_LOGGED_IN", true))
        assertFalse(Hawk.contains("USER_AUTH_TOKEN"))
        assertEquals(null, OneSignal.getExternalUserId())
        assertTrue(Status.didAutoLoggedOut)
        assertTrue(ResponseData.discover.sections!!.isNotEmpty())
    }
}
