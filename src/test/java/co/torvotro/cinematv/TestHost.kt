package co.torvotro.cinematv

import android.os.Looper
import apistub.ApiServer
import co.torvotro.cinematv.services.ResponseData
import co.torvotro.cinematv.services.Status
import co.torvotro.cinematv.utilities.Urls
import com.orhanobut.hawk.Hawk
import org.robolectric.Shadows.shadowOf
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse

/** What the TV host does for the app in tests: the API stand-in, the setting that points at it, main-thread callbacks. */
object TestHost {

    fun start(): ApiServer {
        newProcess()
        val server = ApiServer.start(0)
        System.setProperty("cinematv.api_root", server.url())
        return server
    }

    /** What a new process of the app starts from: Retrofit as on a TV and the app's singletons as they are at first. */
    fun newProcess() {
        // Retrofit picks its callback executor by VM name: as on a TV, callbacks come on the main looper.
        val vm = System.getProperty("java.vm.name")
        System.setProperty("java.vm.name", "Dalvik")
        Class.forName("retrofit2.Platform")
        System.setProperty("java.vm.name", vm)
        // The app's singletons outlive a test in Robolectric's sandbox: each test starts from a new process's state.
        Status.apply {
            userDidLoggedIn = false; userDidLogout = false; updateContinueWatch = false; profileDidChanged = false
            didAutoLoggedOut = false; isSSLIssue = false; didAlreadyLoaded = false; tempWatchHistory.clear()
        }
        ResponseData.discover.sections?.clear()
        Urls.BASE = "https://api-public.example/api/v4/"
    }

    /** Runs the main looper until [done] holds, letting network calls finish in between. */
    fun waitUntil(timeoutMs: Long = 15000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /** A JWT for the stand-in's user, asked for over HTTP as any client would. */
    fun login(server: ApiServer, user: String = "demo", password: String = "demo1234"): String {
        val body = """{"email_or_username":"$user","password":"$password"}"""
        val answer = http(server, "POST", "auth/login", body)
        return Regex("\"jwt\"\\s*:\\s*\"([^\"]+)\"").find(answer)!!.groupValues[1]
    }

    /** Logs [user] in on the stand-in and keeps the session in Hawk as the app does after a login; gives the token. */
    fun signIn(server: ApiServer, user: String = "demo", password: String = "demo1234"): String =
        login(server, user, password).also { Hawk.put("IS_LOGGED_IN", true); Hawk.put("USER_AUTH_TOKEN", it) }

    fun http(server: ApiServer, method: String, path: String, body: String? = null, token: String? = null): String {
        val request = HttpRequest.newBuilder(URI.create(server.url() + "api/v4/" + path))
            .method(method, body?.let { HttpRequest.BodyPublishers.ofString(it) } ?: HttpRequest.BodyPublishers.noBody())
            .header("Content-Type", "application/json")
        token?.let { request.header("Authorization", it) }
        return HttpClient.newHttpClient().send(request.build(), HttpResponse.BodyHandlers.ofString()).body()
    }
}
