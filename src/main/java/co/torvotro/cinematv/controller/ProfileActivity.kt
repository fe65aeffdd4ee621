/*
 * Shows the signed-in user's profile with edit and logout buttons. onCreate shows loading and
 * hides both buttons, then call requests the profile. bindProfile fills the labels, caches the
 * profile under USER_PROFILE for MoreActivity and shows the buttons. Logout asks for confirmation,
 * then clearSession removes the stored session keys, unlinks the OneSignal user and sets
 * Status.userDidLogout before finishing.
 */
package co.torvotro.cinematv.controller

import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil

import co.torvotro.cinematv.R
import co.torvotro.cinematv.databinding.ActivityProfileBinding
import co.torvotro.cinematv.model.ErrorResponse
import co.torvotro.cinematv.model.ProfileResponse
import co.torvotro.cinematv.services.NetworkClient
import co.torvotro.cinematv.services.Status
import co.torvotro.cinematv.utilities.BaseActivity
import co.torvotro.cinematv.utilities.YesNoDialog
import co.torvotro.cinematv.utilities.focusAnimate
import co.torvotro.cinematv.utilities.glide

import com.onesignal.OneSignal
import com.orhanobut.hawk.Hawk

class ProfileActivity : BaseActivity() {

    lateinit var binding: ActivityProfileBinding

    /**
     * Does not switch the loading layout on itself; onCreate does that before the first call.
     */
    fun call() {
        binding.apply {
            NetworkClient.profile(
                    complete = { bindProfile(it) },
                    error = { showError(it) }
            )
        }
    }

    private fun showError(response: ErrorResponse) {
        binding.apply {
            // Only the first error's message is shown; a null or empty list falls back to the
            // layout's default error.
            if(response.errors?.isNotEmpty() == true) {
                loadingLayout.error(response.errors[0]?.message)
            } else {
                loadingLayout.error()
            }
        }
    }

    fun bindProfile(
            profile: ProfileResponse?
    ) {
        // Fields are null-safe, so a null profile leaves the labels null and Glide falls back to
        // the avatar drawable.
        binding.apply {
            nameLbl.text = profile?.name
            usernameLbl.text = profile?.username
            emailLbl.text = profile?.email
            profileImg.setClipToOutline(true)
            profileImg.glide(profile?.profilePicture, R.drawable.ic_avatar)
            loadingLayout.finished()
            // Saving profile in cache
            Hawk.put("USER_PROFILE", profile)
            // The buttons hidden in onCreate appear only after a profile has been bound.
            editBtn.visible()
            logoutBtn.visible()
        }
    }

    fun edit() {
        startActivity(
                Intent(this, CreateActivity::class.java)
                        .apply { putExtra("CAME_FROM", "EDIT_ACCOUNT") }
        )
    }

    fun logout() {
        // Confirming runs clearSession; declining does nothing.
        YesNoDialog.show(
                binding.root.context,
                getString(R.string.logout),
                getString(R.string.logout_message),
                YesNoDialog.WARNING,
                { clearSession() },
                {  }
        )
    }

    fun clearSession() {
        // The login flag is set to false rather than deleted, while the token, profile, user id
        // and content-filter keys are removed.
        Hawk.put("IS_LOGGED_IN", false)
        Hawk.delete("USER_AUTH_TOKEN")
        Hawk.delete("USER_PROFILE")
        Hawk.delete("USER_ID")
        Hawk.delete("SENSITIVE_CONTENT")
        Hawk.delete("FAMILY_WATCH")
        OneSignal.removeExternalUserId()
        // Consumed by MoreActivity.onResume, which then finishes as well.
        Status.userDidLogout = true
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initializing view before loading due data-binding
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile)

        // initializing loading layout
        binding.loadingLayout.setup { call() }

        // loading data
        binding.loadingLayout.loading()
        // Started before the buttons are hidden and given listeners further down; bindProfile's
        // visible() calls are what show them.
        call()

        // setting focus animators
        binding.apply {
            editBtn.focusAnimate()
            logoutBtn.focusAnimate()
        }

        binding.apply {
            editBtn.invisible()
            logoutBtn.invisible()
            editBtn.setOnClickListener { edit() }
            logoutBtn.setOnClickListener { logout() }
        }
    }

    override fun onResume() {
        super.onResume()
        // recreate reruns onCreate, which requests the profile again; the flag is cleared first so
        // the recreated activity does not loop.
        if(Status.profileDidChanged) {
            Status.profileDidChanged = false
            recreate()
        }
    }
}
