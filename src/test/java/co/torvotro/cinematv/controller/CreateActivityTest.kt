/*
 * Robolectric tests for CreateActivity. This one form signs up, logs in, signs in with a Google ID
 * token or edits an account, depending on its CAME_FROM extra and a switch button. After success
 * it opens the screen named by GO_TO, or only finishes when there is none. Each test builds the
 * activity with string extras, fills EditTexts on its binding and presses signInLoginBtn. The
 * submit helper then waits until the button is enabled again or the activity is finishing. A login
 * is checked everywhere it is recorded: Hawk, OneSignal, Status and the server's profile endpoint.
 */
package co.torvotro.cinematv.controller

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import apistub.ApiServer
import co.torvotro.cinematv.TestHost
import co.torvotro.cinematv.model.ProfileResponse
import co.torvotro.cinematv.services.Status
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.onesignal.OneSignal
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
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CreateActivityTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = TestHost.start()
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Runs CreateActivity through its full lifecycle, with each pair given as a string extra. With
     * no pairs the form is the sign-up form, as the server error test's first part relies on.
     */
    private fun open(vararg extras: Pair<String, String>): CreateActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), CreateActivity::class.java)
        extras.forEach { intent.putExtra(it.first, it.second) }
        return Robolectric.buildActivity(CreateActivity::class.java, intent).setup().get()
    }

    /** Types into the fields given, presses the form's button and waits for the form to come back or close. */
    private fun CreateActivity.submit(vararg fields: Pair<EditText, String>) {
        // Fields not listed keep what earlier submits typed into them, so a test can fill the form
        // step by step.
        fields.forEach { it.first.setText(it.second) }
        binding.signInLoginBtn.performClick()
        // Waiting for either the button to be enabled or the activity to finish covers both
        // outcomes: the form coming back with errors, or closing after success.
        TestHost.waitUntil { binding.signInLoginBtn.isEnabled || isFinishing }
    }

    /**
     * Checks each place a session is kept: the Hawk flag, user id and cached profile, and
     * OneSignal's external user id. It also checks that the stored token is accepted by
     * auth/profile, and that both Status flags are set that home reads to reload Continue
     * Watching.
     */
    private fun assertSession(userId: Int, username: String) {
        assertTrue(Hawk.get("IS_LOGGED_IN", false))
        assertEquals(userId, Hawk.get<Int>("USER_ID"))
        assertEquals(userId.toString(), OneSignal.getExternalUserId())
        assertEquals(username, Hawk.get<ProfileResponse>("USER_PROFILE").username)
        assertTrue(TestHost.http(server, "GET", "auth/profile", token = Hawk.get("USER_AUTH_TOKEN")).contains("\"id\":$userId"))
        assertTrue(Status.userDidLoggedIn && Status.updateContinueWatch)
    }

    @Test
    fun createAccountFlagsTheFirstEmptyRequiredFieldThenSignsUpAndOpensMore() {
        // Sign-up started from the menu's More entry, so success must open MoreActivity.
        val activity = open("CAME_FROM" to "CREATE_ACCOUNT", "GO_TO" to "MORE_ACTIVITY")
        with(activity.binding) {
            // An empty submit flags only the first required field, the username, and puts focus on
            // it.
            activity.submit()
            assertEquals("Please enter your Username", usernameTxt.error)
            assertTrue(usernameTxt.isFocused)
            // With the username and email filled, the password is now the first empty field, and
            // the email carries no error.
            activity.submit(usernameTxt to "newbie", emailTxt to "newbie@example.com")
            assertEquals("Please enter your Password", passwordTxt.error)
            assertTrue(passwordTxt.isFocused)
            assertNull(emailTxt.error)
            activity.submit(passwordTxt to "secret1")
        }
        assertTrue(activity.isFinishing)
        assertEquals(MoreActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        // The new user gets id 2, after the demo user's id 1. The login that follows proves the
        // password just chosen works.
        assertSession(2, "newbie")
        TestHost.login(server, "newbie", "secret1")
    }

    @Test
    fun loginAfterTheSwitchNeedsOnlyEmailOrUsernameAndOpensOrders() {
        // There is no CAME_FROM, so the form starts as sign-up; the switch turns it into login.
        val activity = open("GO_TO" to "ORDER_ACTIVITY")
        with(activity.binding) {
            switchBtn.performClick()
            // In login mode the email field accepts an email or a username, and the username field
            // is no longer required.
            assertEquals("Email or username", emailTxt.hint)
            activity.submit(passwordTxt to "demo1234")
            assertEquals("Please enter your Email or username", emailTxt.error)
            assertNull(usernameTxt.error)
            activity.submit(emailTxt to "demo")
        }
        assertEquals(OrderActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        // Logging in as demo gives user id 1.
        assertSession(1, "demo")
    }

    /**
     * Clicks the Google button and checks that it started the sign-in intent. It then feeds back
     * RESULT_OK carrying [token]; a null token gives an extra with no value. Finally it waits the
     * same way submit does.
     */
    private fun googleResult(activity: CreateActivity, token: String?) {
        activity.binding.googleSignInBtn.performClick()
        val signIn = shadowOf(activity).nextStartedActivity
        assertEquals(GoogleSignIn.ACTION_SIGN_IN, signIn.action)
        shadowOf(activity).receiveResult(signIn, Activity.RESULT_OK, Intent().putExtra(GoogleSignIn.EXTRA_ID_TOKEN, token))
        TestHost.waitUntil { activity.binding.signInLoginBtn.isEnabled || activity.isFinishing }
    }

    @Test
    fun googleSignInSendsTheIdTokenAndGoesBack() {
        val activity = open()
        googleResult(activity, "google-token-1")
        assertTrue(activity.isFinishing)
        // With no GO_TO, a successful Google sign-in only finishes and starts nothing.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertSession(2, "google2")
    }

    @Test
    fun googleSignInWithoutATokenOrAgainstAFailingServerShowsTheError() {
        val activity = open()
        // The null token fails before any request is sent. The next attempt fails because the
        // server is down. Each failure shows one toast, hence the count of 2.
        googleResult(activity, null)
        server.stop()
        googleResult(activity, "google-token-1")
        assertEquals(2, ShadowToast.shownToastCount())
        assertEquals("Something went wrong. Please try again.", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        assertFalse(Hawk.get("IS_LOGGED_IN", false))
        server.restart()
    }

    @Test
    fun serverErrorsLandOnTheMappedFieldsOthersAreToasted() {
        val signUp = open()
        with(signUp.binding) {
            // Four values are rejected at once: a taken username, a 51-character name over the 50
            // limit, a malformed email and a 3-character password. Each error lands on the field
            // it belongs to.
            signUp.submit(usernameTxt to "demo", nameTxt to "N".repeat(51), emailTxt to "not-an-email", passwordTxt to "123")
            assertEquals("This username is already taken.", usernameTxt.error)
            assertEquals("Use at most 50 characters.", nameTxt.error)
            assertEquals("This is not an email address.", emailTxt.error)
            assertEquals("The password needs at least 6 characters.", passwordTxt.error)
        }
        val login = open()
        with(login.binding) {
            switchBtn.performClick()
            // An unknown login is put on the email field; a known user with the wrong password is
            // put on the password field.
            login.submit(emailTxt to "nobody", passwordTxt to "whatever")
            assertEquals("No account has this email or username.", emailTxt.error)
            login.submit(emailTxt to "demo")
            assertEquals("The password is wrong.", passwordTxt.error)
            // With the server down, the error maps to no field, so it is shown as a toast.
            server.stop()
            login.submit()
            assertEquals("Something went wrong. Please try again.", ShadowToast.getTextOfLatestToast())
            server.restart()
        }
        // EDIT_ACCOUNT without a session: the refusal is toasted and the app stays logged out.
        val edit = open("CAME_FROM" to "EDIT_ACCOUNT")
        edit.submit(edit.binding.usernameTxt to "Anyone")
        assertEquals("Please log in first.", ShadowToast.getTextOfLatestToast())
        assertFalse(Hawk.get("IS_LOGGED_IN", false))
    }
}
