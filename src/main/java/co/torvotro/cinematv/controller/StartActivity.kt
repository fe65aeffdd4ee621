package co.torvotro.cinematv.controller

import android.content.Intent
import android.os.Bundle
import co.torvotro.cinematv.R
import co.torvotro.cinematv.cards.LoadingLayout
import co.torvotro.cinematv.model.CheckIfHRiNSResponse
import co.torvotro.cinematv.model.DiscoverResponse
import co.torvotro.cinematv.model.EmptyResponse
import co.torvotro.cinematv.model.ErrorResponse
import co.torvotro.cinematv.model.body.EpisodeProgress
import co.torvotro.cinematv.model.body.WatchHistoryBody
import co.torvotro.cinematv.services.APIInterface
import co.torvotro.cinematv.services.NetworkClient
import co.torvotro.cinematv.services.ResponseData
import co.torvotro.cinematv.services.Status
import co.torvotro.cinematv.utilities.BaseActivity
import co.torvotro.cinematv.utilities.Urls
import com.onesignal.OneSignal
import com.orhanobut.hawk.Hawk
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Start-up activity. It runs the HRiNS check to pick between the primary and
 * fallback base URLs (using the fallback URL if the check fails), syncs any
 * locally-tracked watch history when the primary URL is used, then fetches the
 * discover data and opens the main screen.
 */
class StartActivity : BaseActivity() {

    // The loading layout is only created once a discover error has to be shown,
    // so `call` checks this flag before using it.
    private var didSetLoading = false

    /**
     * Only assigned inside checkError, so reading it before the first discover error throws
     * UninitializedPropertyAccessException; didSetLoading guards every read in call.
     */
    lateinit var loadingLayout: LoadingLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The HRiNS check is skipped once it has succeeded.
        if (!Hawk.get("IS_HRINS_CHECK_DONE", false)) {
            // On first run the check's result sets Urls.BASE before any other request is made.
            checkIfHRiNS(::handleCheckSuccess, ::handleCheckError)
        } else {
            // Already done before -> go straight to the primary URL.
            Urls.BASE = "https://api.example/api/v4/"
            checkForContinueWatching(::handleContinueWatchingComplete)
        }
    }

    /** Picks the primary URL when the check passes, otherwise the fallback URL. */
    private fun handleCheckSuccess(response: CheckIfHRiNSResponse?) {
        if (response?.status == true) {
            // The flag is stored only on success, so a fallback result repeats the check on the
            // next launch.
            Hawk.put("IS_HRINS_CHECK_DONE", true)
            Urls.BASE = "https://api.example/api/v4/"
            checkForContinueWatching(::handleContinueWatchingComplete)
        } else {
            // The fallback path skips the watch history sync and goes straight to discover.
            Urls.BASE = "https://api-fallback.example/api/v4/"
            call()
        }
    }

    /** Couldn't reach the check endpoint at all: assume the fallback URL and press on. */
    private fun handleCheckError(error: ErrorResponse) {
        Urls.BASE = "https://api-fallback.example/api/v4/"
        call()
    }

    /** Called once the watch history sync has finished. */
    private fun handleContinueWatchingComplete() {
        call()
    }

    private fun checkIfHRiNS(
        complete: (CheckIfHRiNSResponse?) -> Unit,
        error: (ErrorResponse) -> Unit
    ) {
        // A separate Retrofit instance with a fixed host, because Urls.BASE has not been chosen
        // yet at this point.
        val api = Retrofit.Builder()
            .baseUrl(Urls.hostOf("https://statuscheck.example"))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(APIInterface::class.java)

        NetworkClient.call(api.checkIfHRiNS(), "checkIfHRiNS",
            { onCheckIfHRiNSSuccess(complete, it) },
            { onCheckIfHRiNSError(error, it) })
    }

    private fun checkForContinueWatching(finishBlock: () -> Unit) {
        if (Hawk.get("IS_LOGGED_IN", false)) {

            // The default of true means no pending progress when the key has never been written.
            if (!Hawk.get("IS_PROGRESS_SENT", true)) {

                // Keys and values are read as Number and converted to Int and Long; an empty map
                // still sends a body with an empty list.
                val progressMap: HashMap<Number, Number> = Hawk.get("LOCAL_HISTORY", HashMap())
                val progressBody: ArrayList<EpisodeProgress> = ArrayList()

                progressMap.forEach {
                    progressBody.add(EpisodeProgress(it.key.toInt(), it.value.toLong()))
                }

                val body = WatchHistoryBody(progressBody)

                NetworkClient.watchHistory(body,
                    { onWatchHistorySent(progressMap, finishBlock, it) },
                    { onContinueWatchingError(finishBlock, it) })

                // Returning here means finishBlock runs once, from a callback, never also from the
                // line below.
                return
            }
        }

        // Reached when the user is not logged in or nothing is pending.
        finishBlock.invoke()
    }

    private fun call() {

        // On a retry after an error, switch the existing layout back to its loading state.
        if (didSetLoading) loadingLayout.loading()

        NetworkClient.discover(
            { loadDiscover(this, it) },
            { checkError(this, it) })
    }

    companion object {

        /** Marks the local progress as sent, clears it and continues. */
        @JvmStatic
        fun onWatchHistorySent(
            progressMap: HashMap<Number, Number>,
            finishBlock: () -> Unit,
            response: EmptyResponse?
        ) {
            Hawk.put("IS_PROGRESS_SENT", true)
            // The same map instance is cleared and stored back, so the stored history becomes
            // empty.
            progressMap.clear()
            Hawk.put("LOCAL_HISTORY", progressMap)
            finishBlock.invoke()
        }

        @JvmStatic
        fun onContinueWatchingError(finishBlock: () -> Unit, error: ErrorResponse) {
            // A failed sync does not block start-up; IS_PROGRESS_SENT stays false, so the sync is
            // tried again on the next launch.
            finishBlock.invoke()
        }

        @JvmStatic
        fun onCheckIfHRiNSSuccess(cb: (CheckIfHRiNSResponse?) -> Unit, response: CheckIfHRiNSResponse?) {
            cb(response)
        }

        @JvmStatic
        fun onCheckIfHRiNSError(cb: (ErrorResponse) -> Unit, error: ErrorResponse) {
            cb(error)
        }

        @JvmStatic
        fun onCreateErrorFallback(startActivity: StartActivity, error: ErrorResponse) {
            handleCreateError(startActivity)
        }

        @JvmStatic
        fun onCheckIfHRiNSResponse(startActivity: StartActivity, response: CheckIfHRiNSResponse?) {
            handleCheckSuccess(startActivity, response)
        }

        @JvmStatic
        fun onDiscoverLoaded(startActivity: StartActivity, response: DiscoverResponse?) {
            loadDiscover(startActivity, response)
        }

        @JvmStatic
        fun onDiscoverError(startActivity: StartActivity, response: ErrorResponse) {
            checkError(startActivity, response)
        }

        @JvmStatic
        fun retryAfterLoadingError(startActivity: StartActivity) {
            handleRetry(startActivity)
        }

        @JvmStatic
        fun retryAfterAuthError(startActivity: StartActivity) {
            handleAuthRetry(startActivity)
        }

        @JvmStatic
        fun retryAfterCheckFailed(startActivity: StartActivity) {
            handleContinueWatchingComplete(startActivity)
        }

        // ---------------------------------------------------------------------
        // Callback bodies.
        // ---------------------------------------------------------------------

        private fun handleCheckSuccess(startActivity: StartActivity, response: CheckIfHRiNSResponse?) {
            if (response?.status == true) {
                Hawk.put("IS_HRINS_CHECK_DONE", true)
                Urls.BASE = "https://api.example/api/v4/"
                startActivity.checkForContinueWatching { handleContinueWatchingComplete(startActivity) }
            } else {
                Urls.BASE = "https://api-fallback.example/api/v4/"
                startActivity.call()
            }
        }

        private fun handleContinueWatchingComplete(startActivity: StartActivity) {
            startActivity.call()
        }

        private fun handleCreateError(startActivity: StartActivity) {
            Urls.BASE = "https://api-fallback.example/api/v4/"
            startActivity.call()
        }

        /** Populates (or resets) the discover sections and drops the user into the main screen. */
        private fun loadDiscover(startActivity: StartActivity, response: DiscoverResponse?) {
            // Cleared first so a repeated load does not duplicate sections; if sections is null,
            // nothing is cleared or added.
            ResponseData.discover.sections?.clear()

            if (!response?.sections.isNullOrEmpty()) {
                response?.sections?.let { sections -> ResponseData.discover.sections?.addAll(sections) }
            } else {
                // Set only when the response is null or has no sections.
                Status.didAlreadyLoaded = true
            }

            val intent = Intent(startActivity, MainActivity::class.java)
            startActivity.startActivity(intent)
            // Finishing removes this screen, so Back from the main screen does not return here.
            startActivity.finish()
        }

        private fun checkError(startActivity: StartActivity, response: ErrorResponse) {

            // If the error is due to invalid authentication, simply log out to get rid
            // of the problem instead of showing an error.
            var isAuthError = false

            if (response.errors != null) {
                for (error in response.errors!!) {
                    // The loop stops at the first match, so discover is asked for again only once.
                    if (error?.code == "AUTH_58") {
                        Hawk.put("IS_LOGGED_IN", false)
                        Hawk.delete("USER_AUTH_TOKEN")
                        Hawk.delete("USER_ID")
                        Hawk.delete("USER_PROFILE")
                        //Remove external user from onesignal
                        OneSignal.removeExternalUserId()
                        startActivity.toast(startActivity.getString(R.string.did_logged_out))
                        Status.didAutoLoggedOut = true
                        // Requests discover again, now without the removed login data.
                        startActivity.call()
                        isAuthError = true
                        break
                    }
                }
            }

            if (!isAuthError) {

                // The layout is built and set as content view once; later errors reuse it.
                if (!startActivity.didSetLoading) {
                    startActivity.didSetLoading = true

                    startActivity.loadingLayout = LoadingLayout(startActivity).apply {
                        setup {
                            // Retry goes through call, which shows the loading state because
                            // didSetLoading is now true.
                            retryAfterLoadingError(startActivity)
                        }
                    }

                    startActivity.setContentView(startActivity.loadingLayout)
                }

                // Prefer the server-provided error message when one is available,
                // otherwise fall back to the layout's default error.
                if (!response.errors.isNullOrEmpty()) {
                    // Only the first error's message is shown.
                    startActivity.loadingLayout.error(response.errors!![0]?.message)
                } else {
                    startActivity.loadingLayout.error()
                }
            }
        }

        private fun handleRetry(startActivity: StartActivity) {
            startActivity.call()
        }

        private fun handleAuthRetry(startActivity: StartActivity) {
            startActivity.call()
        }
    }
}
