/*
 * Robolectric tests for ProfileActivity against an ApiServer that is signed into for each test.
 * The first test edits the account: it drives the edit screen started from the profile, checks the
 * local and server-side validation errors, and then confirms that the resumed profile shows the
 * new name and that the new password logs in. The second test opens the profile while the server
 * is down, recovers through the retry button, and then checks that declining logout keeps the
 * session while confirming it clears the stored session keys, the OneSignal external id and the
 * logout status.
 */
package co.torvotro.cinematv.controller

import android.content.DialogInterface
import android.widget.Button
import apistub.ApiServer
import co.torvotro.cinematv.R
import co.torvotro.cinematv.TestHost
import co.torvotro.cinematv.services.Status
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
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class ProfileActivityTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = TestHost.start()
        TestHost.signIn(server)
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun editAccountChangesNameAndPasswordAndTheProfileShowsItOnReturn() {
        // Kept as a controller rather than an activity, so it can be paused and resumed around the
        // edit screen.
        val profile = Robolectric.buildActivity(ProfileActivity::class.java).setup()
        TestHost.waitUntil { profile.get().binding.editBtn.isShown }
        profile.get().binding.editBtn.performClick()
        val editIntent = shadowOf(profile.get()).nextStartedActivity
        assertEquals("EDIT_ACCOUNT", editIntent.getStringExtra("CAME_FROM"))
        // Pausing mimics the profile going behind the edit screen; the later resume is what makes
        // it reload.
        profile.pause()
        val edit = Robolectric.buildActivity(CreateActivity::class.java, editIntent).setup().get()
        // emailTxt holds the current password and passwordTxt the new one. After each click the
        // helper waits until the button is enabled again (an error came back) or the screen is
        // finishing (the change was saved).
        val submit = { name: String, old: String, new: String ->
            with(edit.binding) { usernameTxt.setText(name); emailTxt.setText(old); passwordTxt.setText(new); signInLoginBtn.performClick() }
            TestHost.waitUntil { edit.binding.signInLoginBtn.isEnabled || edit.isFinishing }
        }
        with(edit.binding) {
            // An empty new password is refused before anything is sent.
            submit("Renamed", "demo1234", "")
            assertEquals("Please enter your New password", passwordTxt.error)
            // A wrong current password and a short new password are both reported in one attempt.
            submit("Renamed", "wrong", "123")
            assertEquals("The current password is wrong.", emailTxt.error)
            assertEquals("The password needs at least 6 characters.", passwordTxt.error)
            submit("Renamed", "demo1234", "newpass1")
        }
        assertTrue(edit.isFinishing)
        profile.resume()
        TestHost.waitUntil { profile.get().binding.nameLbl.text == "Renamed" }
        // The resumed profile reloads the changed name and resets the changed flag.
        assertFalse(Status.profileDidChanged)
        // Logging in with the new password shows that the server stored the change.
        TestHost.login(server, "demo", "newpass1")
    }

    @Test
    fun profileRetriesAfterAFailureAndLogoutAfterYesClearsTheSession() {
        // These values are seeded so that the test can check that logout removes them.
        Hawk.put("USER_ID", 1)
        Hawk.put("FAMILY_WATCH", false)
        Hawk.put("SENSITIVE_CONTENT", false)
        OneSignal.setExternalUserId("1")
        // With the server down the profile load fails, so the retry button shows and editing is
        // hidden.
        server.stop()
        val activity = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        val retry = activity.findViewById<Button>(R.id.retryBtn)
        TestHost.waitUntil { retry.isShown }
        assertFalse(activity.binding.editBtn.isShown)
        server.restart()
        retry.performClick()
        with(activity.binding) {
            TestHost.waitUntil { logoutBtn.isShown }
            assertEquals(listOf("Demo Viewer", "demo", "demo@example.com"), listOf(nameLbl, usernameLbl, emailLbl).map { it.text.toString() })
            logoutBtn.performClick()
            // The negative button cancels, so the session stays logged in.
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
            assertTrue(Hawk.get("IS_LOGGED_IN", false))
            logoutBtn.performClick()
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        TestHost.waitUntil { activity.isFinishing }
        assertFalse(Hawk.get("IS_LOGGED_IN", true))
        assertFalse(listOf("USER_AUTH_TOKEN", "USER_PROFILE", "USER_ID", "SENSITIVE_CONTENT", "FAMILY_WATCH").any { Hawk.contains(it) })
        // Confirming logout also clears the OneSignal external id that was set above.
        assertEquals(null, OneSignal.getExternalUserId())
        assertTrue(Status.userDidLogout)
    }
}
