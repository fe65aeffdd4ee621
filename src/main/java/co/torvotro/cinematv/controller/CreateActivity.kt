/*
 * Runs a single screen in one of three modes held in currentAction: creating an account (SING_IN),
 * logging in (LOGIN), or editing the profile (EDIT, chosen when CAME_FROM is EDIT_ACCOUNT). The
 * submit button dispatches on that mode to signIn, login or edit. Each of these validates with
 * checkInputs, disables the form through enableUI(false) and calls NetworkClient. The companion's
 * callbacks then either show field errors and re-enable the form, or store the session in Hawk and
 * fetch the profile. Google sign-in passes through startActivityForResult and onActivityResult
 * before joining the same session-storing path.
 */
package co.torvotro.cinematv.controller

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.EditText

import androidx.databinding.DataBindingUtil

import co.torvotro.cinematv.R
import co.torvotro.cinematv.databinding.ActivityCreateBinding
import co.torvotro.cinematv.model.ErrorResponse
import co.torvotro.cinematv.model.ProfileResponse
import co.torvotro.cinematv.model.SignInLoginResponse
import co.torvotro.cinematv.model.body.EditProfileBody
import co.torvotro.cinematv.model.body.GoogleBody
import co.torvotro.cinematv.model.body.LoginBody
import co.torvotro.cinematv.model.body.SignUpProfileBody
import co.torvotro.cinematv.services.NetworkClient
import co.torvotro.cinematv.services.Status
import co.torvotro.cinematv.utilities.BaseActivity
import co.torvotro.cinematv.utilities.animateInvisible
import co.torvotro.cinematv.utilities.animateTextFade
import co.torvotro.cinematv.utilities.animateVisible
import co.torvotro.cinematv.utilities.focusAnimate

import com.auth0.android.jwt.JWT
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.onesignal.OneSignal
import com.orhanobut.hawk.Hawk

private const val TAG = "CreateActivity"

class CreateActivity : BaseActivity() {
    lateinit var binding: ActivityCreateBinding
    /**
     * Drives the validation in checkInputs, the submit dispatch and the switch button. It starts
     * in account-creation mode.
     */
    private var currentAction: String = SING_IN
    private lateinit var googleSignInClient: GoogleSignInClient
    /**
     * The screen to open after the profile request. It stays empty in edit mode. Otherwise it
     * defaults to EXIT, which matches no branch in the profile callbacks, so the activity simply
     * finishes.
     */
    private var goTo = ""

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create)

        // Any value other than EDIT_ACCOUNT, including a missing extra, leaves the screen in
        // account-creation mode.
        val cameFrom = intent.getStringExtra("CAME_FROM") ?: "CREATE_ACCOUNT"

        initGoogleSignUPSdk()

        with(binding) {
            switchBtn.setOnClickListener { view -> onSwitchClick(this@CreateActivity, view) }
            signInLoginBtn.setOnClickListener { view -> onSubmitClick(this@CreateActivity, view) }
            googleSignInBtn.setOnClickListener {
                onGoogleSignInClick(
                    this@CreateActivity,
                    it
                )
            }

            switchBtn.focusAnimate()
            googleSignInBtn.focusAnimate(0.05f)
            signInLoginBtn.focusAnimate()

            progressBar.invisible()

            // Edit mode reuses the existing fields: usernameTxt takes the new name, emailTxt the
            // old password, and passwordTxt the new password. This is why edit errors for name,
            // oldPassword and newPassword are routed to those fields.
            if (cameFrom == "EDIT_ACCOUNT") {
                switchBtn.invisible()
                orLbl.invisible()
                googleSignInBtn.invisible()
                haveAccountLbl.invisible()
                nameTxt.invisible()

                usernameTxt.hint = getString(R.string.change_your_name)
                emailTxt.hint = getString(R.string.old_password)
                passwordTxt.hint = getString(R.string.new_password)

                signInLoginBtn.text = getString(R.string.edit)

                currentAction = EDIT

            } else {
                goTo = intent.getStringExtra("GO_TO") ?: "EXIT"
            }
        }
    }

    /**
     * Returns false at the first rule that fails, after marking that field. Create needs username,
     * email and password; the name field is not checked. Login needs email and password. Edit
     * needs a username, and then either both passwords or neither. For example, in edit mode with
     * the old password typed and the new one blank, the fourth rule focuses passwordTxt and
     * returns false.
     */
    private fun checkInputs(): Boolean {
        with(binding) {
            if (usernameTxt.text.isBlank() && (currentAction == SING_IN || currentAction == EDIT)) {
                usernameTxt.requestFocusWithError()
                return false
            }
            if (emailTxt.text.isBlank() && (currentAction == SING_IN || currentAction == LOGIN)) {
                emailTxt.requestFocusWithError()
                return false
            }
            if (passwordTxt.text.isBlank() && (currentAction == SING_IN || currentAction == LOGIN)) {
                passwordTxt.requestFocusWithError()
                return false
            }
            if (emailTxt.text.isNotBlank() && passwordTxt.text.isBlank() && currentAction == EDIT) {
                passwordTxt.requestFocusWithError()
                return false
            }
            if (emailTxt.text.isBlank() && passwordTxt.text.isNotBlank() && currentAction == EDIT) {
                emailTxt.requestFocusWithError()
                return false
            }
            return true
        }
    }

    private fun signIn() {
        if (checkInputs()) {
            with(binding) {
                // Disabling first blocks a second submit while the request runs; every error
                // callback re-enables the form.
                enableUI(false)
                val signUpBody = SignUpProfileBody(
                    usernameTxt.text.toString(),
                    nameTxt.text.toString(),
                    emailTxt.text.toString(),
                    passwordTxt.text.toString()
                )
                NetworkClient.signUp(
                    signUpBody,
                    { response ->
                        onSignUpSuccess(this@CreateActivity, response)
                    },
                    { response ->
                        onSignUpError(this@CreateActivity, binding, response)
                    })
            }
        }
    }

    private fun login() {
        if (checkInputs()) {
            with(binding) {
                enableUI(false)
                val loginBody = LoginBody(emailTxt.text.toString(), passwordTxt.text.toString())
                NetworkClient.login(
                    loginBody,
                    { response ->
                        onLoginSuccess(this@CreateActivity, response)
                    },
                    { response ->
                        onLoginError(this@CreateActivity, binding, response)
                    })
            }
        }
    }

    private fun edit() {
        if (checkInputs()) {
            with(binding) {
                enableUI(false)
                val editProfileBody = EditProfileBody(
                    usernameTxt.text.toString(),
                    emailTxt.text.toString(),
                    passwordTxt.text.toString()
                )
                NetworkClient.editProfile(
                    editProfileBody,
                    { response ->
                        onEditSuccess(this@CreateActivity, response)
                    },
                    { response ->
                        onEditError(this@CreateActivity, binding, response)
                    })
            }
        }
    }

    /**
     * The progress bar is visible exactly while the form is disabled. The Google button's enabled
     * state is not changed here.
     */
    private fun enableUI(isEnable: Boolean) {
        with(binding) {
            progressBar.run { if (isEnable) invisible() else visible() }
            nameTxt.isEnabled = isEnable
            usernameTxt.isEnabled = isEnable
            emailTxt.isEnabled = isEnable
            passwordTxt.isEnabled = isEnable
            signInLoginBtn.isEnabled = isEnable
            switchBtn.isEnabled = isEnable
        }
    }

    /***********************************************UI Logic***********************************************/

    private fun switchToCreate() {
        // Reveals the name and username fields, which creation sends, and restores the plain email
        // hint. The mode flips to SING_IN only after the animations are started.
        with(binding) {
            nameTxt.animateVisible()
            usernameTxt.animateVisible()
            emailTxt.hint = getString(R.string.email)

            signInLoginBtn.animateTextFade(getString(R.string.create))
            haveAccountLbl.animateTextFade(getString(R.string.already_have_account))
            switchBtn.animateTextFade(getString(R.string.login))
        }
        currentAction = SING_IN
    }

    private fun switchToLogin() {
        // Hides name and username, which login does not send. emailTxt then accepts an email or a
        // username, which matches onLoginError routing username errors to that field.
        with(binding) {
            nameTxt.animateInvisible()
            usernameTxt.animateInvisible()
            emailTxt.hint = getString(R.string.email_or_username)

            signInLoginBtn.animateTextFade(getString(R.string.login))
            haveAccountLbl.animateTextFade(getString(R.string.create_new_account))
            switchBtn.animateTextFade(getString(R.string.register))
        }
        currentAction = LOGIN
    }

    /**
     * Builds the message from the field's current hint, so in edit mode it names the old or new
     * password. The keyboard is forced visible only when the field actually took focus.
     */
    private fun EditText.requestFocusWithError() {
        error = "${context.getString(R.string.please_enter_your)} $hint"
        if (requestFocus()) {
            window.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
            )
        }
    }

    private fun initGoogleSignUPSdk() {
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken("YOUR_GOOGLE_WEB_CLIENT_ID.apps.googleusercontent.com")
            .requestEmail()
            .requestProfile()
            .build()
        // Created once in onCreate; onGoogleSignInClick launches its sign-in intent.
        googleSignInClient = GoogleSignIn.getClient(this, gso)
    }

    private fun handleGoogleSignInResult(
        completedTask: Task<GoogleSignInAccount>
    ) {
        try {
            // getResult throws ApiException when Google sign-in fails, which lands in the catch
            // below and re-enables the form.
            val account = completedTask.getResult(ApiException::class.java)
            account.id
            // Without an ID token there is nothing to send to the backend, so the form is
            // re-enabled and a generic error is shown.
            if (account.idToken != null) {
                val id = account.idToken!!
                googleLoggedIn(id)
            } else {
                toast(getString(R.string.error_message))
                enableUI(true)
            }
        } catch (e: ApiException) {
            e.toString()
            toast(getString(R.string.error_message))
            enableUI(true)
        }
    }

    private fun googleLoggedIn(idToken: String) {
        val loginBody = GoogleBody(idToken)
        NetworkClient.googleLogin(
            loginBody,
            { response ->
                onGoogleLoginSuccess(this@CreateActivity, response)
            },
            { response ->
                onGoogleLoginError(this@CreateActivity, response)
            })
    }

    /**
     * Called after every successful sign-up, login or Google login. Both callbacks re-enable the
     * form and finish the activity, so this is where those flows end.
     */
    private fun getProfile() {
        NetworkClient.profile(
            { response ->
                onGetProfileSuccess(this, response)
            },
            { response ->
                onGetProfileError(this, response)
            })
    }

    /**
     * The callbacks live in the companion and take the activity as a parameter. Because they are
     * declared inside the class, they can still reach its private members, such as enableUI,
     * currentAction and goTo.
     */
    companion object {
        /**
         * onActivityResult matches this code to recognise the Google sign-in result.
         */
        private const val GOOGLE_RESULT_CODE = 154
        const val SING_IN = "SING_IN"
        const val EDIT = "EDIT"
        const val LOGIN = "LOGIN"

        fun onSwitchClick(activity: CreateActivity, view: View) {
            with(activity) {
                // EDIT has no branch, so the switch does nothing in edit mode, where the button is
                // hidden anyway.
                when (currentAction) {
                    SING_IN -> {
                        switchToLogin()
                    }
                    LOGIN -> {
                        switchToCreate()
                    }
                }
            }
        }

        fun onSubmitClick(activity: CreateActivity, view: View) {
            with(activity) {
                when (currentAction) {
                    SING_IN -> {
                        signIn()
                    }
                    LOGIN -> {
                        login()
                    }
                    EDIT -> {
                        edit()
                    }
                }
            }
        }

        fun onGoogleSignInClick(activity: CreateActivity, view: View) {
            with(activity) {
                // The form stays disabled until onActivityResult, a Google error path or the
                // profile callbacks re-enable it.
                enableUI(false)
                val signInIntent = googleSignInClient.signInIntent
                startActivityForResult(signInIntent, GOOGLE_RESULT_CODE)
            }
        }

        /**
         * Edit success stores the returned profile and raises Status.profileDidChanged before
         * finishing. It does not fetch the profile again or use goTo.
         */
        fun onEditSuccess(activity: CreateActivity, response: ProfileResponse?) {
            Hawk.put("USER_PROFILE", response)
            activity.enableUI(true)
            Status.profileDidChanged = true
            activity.finish()
        }

        fun onEditError(
            activity: CreateActivity,
            binding: ActivityCreateBinding,
            response: ErrorResponse
        ) {
            with(activity) {
                // A no-internet error shows only a generic toast. Otherwise each field error is
                // shown on its matching field, and any other message is toasted. The form is
                // re-enabled in both cases.
                if (response.type == "API_NO_INTERNET") {
                    toast(getString(R.string.error_message))
                } else {
                    response.errors?.forEach { error ->
                        when (error?.field ?: "") {
                            "name" -> {
                                binding.usernameTxt.setErrorAndFocus(
                                    error?.message ?: ""
                                )
                            }
                            "oldPassword" -> {
                                binding.emailTxt.setErrorAndFocus(error?.message ?: "")
                            }
                            "newPassword" -> {
                                binding.passwordTxt.setErrorAndFocus(error?.message ?: "")
                            }
                            else -> {
                                error?.message?.let { toast(it) }
                            }
                        }
                    }
                }
                enableUI(true)
            }
        }

        /**
         * Stores the session: IS_LOGGED_IN, the raw token under USER_AUTH_TOKEN, and USER_ID read
         * from the token's id claim, with -1 when that claim is absent or not an integer. The same
         * id becomes the OneSignal external user id, and two Status flags are raised before the
         * profile is fetched.
         */
        fun onSignUpSuccess(
            activity: CreateActivity,
            response: SignInLoginResponse?
        ) {
            Hawk.put("IS_LOGGED_IN", true)
            val jwt = response?.jwt ?: ""
            Hawk.put("USER_AUTH_TOKEN", jwt)
            val decodedJwt = JWT(response?.jwt ?: "")
            val userId = decodedJwt.getClaim("id").asInt() ?: -1
            Hawk.put("USER_ID", userId)
            OneSignal.setExternalUserId(userId.toString())
            Status.userDidLoggedIn = true
            Status.updateContinueWatch = true

            activity.getProfile()
        }

        fun onSignUpError(
            activity: CreateActivity,
            binding: ActivityCreateBinding,
            response: ErrorResponse
        ) {
            with(activity) {
                if (response.type == "API_NO_INTERNET") {
                    toast(getString(R.string.error_message))
                } else {
                    response.errors?.forEach { error ->
                        when (error?.field ?: "") {
                            "username" -> {
                                binding.usernameTxt.setErrorAndFocus(error?.message ?: "")
                            }
                            "name" -> {
                                binding.nameTxt.setErrorAndFocus(error?.message ?: "")
                            }
                            "email" -> {
                                binding.emailTxt.setErrorAndFocus(error?.message ?: "")
                            }
                            "password" -> {
                                binding.passwordTxt.setErrorAndFocus(error?.message ?: "")
                            }
                            else -> {
                                error?.message?.let { toast(it) }
                            }
                        }
                    }
                }
                enableUI(true)
            }
        }

        /**
         * Performs the same session-storing steps as onSignUpSuccess, line for line.
         */
        fun onLoginSuccess(
            activity: CreateActivity,
            response: SignInLoginResponse?
        ) {
            Hawk.put("IS_LOGGED_IN", true)
            val jwt = response?.jwt ?: ""
            Hawk.put("USER_AUTH_TOKEN", jwt)
            val decodedJwt = JWT(response?.jwt ?: "")
            val userId = decodedJwt.getClaim("id").asInt() ?: -1
            Hawk.put("USER_ID", userId)
            OneSignal.setExternalUserId(userId.toString())
            Status.userDidLoggedIn = true
            Status.updateContinueWatch = true

            activity.getProfile()
        }

        fun onLoginError(
            activity: CreateActivity,
            binding: ActivityCreateBinding,
            response: ErrorResponse
        ) {
            with(activity) {
                if (response.type == "API_NO_INTERNET") {
                    toast(getString(R.string.error_message))
                } else {
                    response.errors?.forEach { error ->
                        when (error?.field ?: "") {
                            "password" -> {
                                binding.passwordTxt.setErrorAndFocus(
                                    error?.message ?: ""
                                )
                            }
                            "email" -> {
                                binding.emailTxt.setErrorAndFocus(error?.message ?: "")
                            }
                            "username" -> {
                                // Login sends the email-or-username value from emailTxt, so
                                // username errors are shown on that field too.
                                binding.emailTxt.setErrorAndFocus(error?.message ?: "")
                            }
                            else -> {
                                error?.message?.let { toast(it) }
                            }
                        }
                    }
                }
                enableUI(true)
            }
        }

        /**
         * Performs the same session-storing steps as onSignUpSuccess, line for line.
         */
        fun onGoogleLoginSuccess(activity: CreateActivity, response: SignInLoginResponse?) {
            Hawk.put("IS_LOGGED_IN", true)
            val jwt = response?.jwt ?: ""
            Hawk.put("USER_AUTH_TOKEN", jwt)
            val decodedJwt = JWT(response?.jwt ?: "")
            val userId = decodedJwt.getClaim("id").asInt() ?: -1
            Hawk.put("USER_ID", userId)
            OneSignal.setExternalUserId(userId.toString())
            Status.userDidLoggedIn = true
            Status.updateContinueWatch = true

            activity.getProfile()
        }

        /**
         * Google login errors are never mapped to fields; the form just becomes usable again.
         */
        fun onGoogleLoginError(activity: CreateActivity, response: ErrorResponse) {
            with(activity) {
                toast(getString(R.string.error_message))
                enableUI(true)
            }
        }

        /**
         * The profile is cached under USER_PROFILE before navigating. The next screen is started
         * and this one is finished, so back navigation skips the login form.
         */
        fun onGetProfileSuccess(activity: CreateActivity, response: ProfileResponse?) {
            with(activity) {
                Hawk.put("USER_PROFILE", response)
                when (goTo) {
                    "MORE_ACTIVITY" -> startActivity(
                        Intent(
                            activity,
                            MoreActivity::class.java
                        )
                    )
                    "ORDER_ACTIVITY" -> startActivity(
                        Intent(
                            activity,
                            OrderActivity::class.java
                        )
                    )
                }
                enableUI(true)
                finish()
            }
        }

        /**
         * A failed profile fetch still leaves the session stored. It navigates and finishes the
         * same way, only without caching a profile.
         */
        fun onGetProfileError(activity: CreateActivity, response: ErrorResponse) {
            with(activity) {
                when (goTo) {
                    "MORE_ACTIVITY" -> startActivity(
                        Intent(
                            activity,
                            MoreActivity::class.java
                        )
                    )
                    "ORDER_ACTIVITY" -> startActivity(
                        Intent(
                            activity,
                            OrderActivity::class.java
                        )
                    )
                }
                enableUI(true)
                finish()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code only re-enables the form.
        if (requestCode == GOOGLE_RESULT_CODE) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleGoogleSignInResult(task)
        } else {
            enableUI(true)
        }
    }
}
