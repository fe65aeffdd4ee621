/*
 * Wraps a Retrofit API interface in a singleton that exposes one callback-based method per server
 * endpoint. Each endpoint method calls request() to build a fresh API proxy, takes the Call it
 * returns, and passes it to call() with a name and two lambdas that route through matching
 * forwarding functions (the *CompleteBody and *ErrorBody pairs). call() enqueues the request
 * asynchronously: transport failures become an "API_NO_INTERNET" error, and HTTP responses either
 * pass a header gate or go to handleResponse, which decodes the body or the error JSON. A shared
 * OkHttp builder stamps device, locale and login headers on every request from values kept in Hawk
 * and Status.
 */
package co.torvotro.cinematv.services

import android.annotation.SuppressLint
import android.os.Build

import co.torvotro.cinematv.cards.Cards
import co.torvotro.cinematv.model.Comment
import co.torvotro.cinematv.model.CommentsResponse
import co.torvotro.cinematv.model.DiscoverResponse
import co.torvotro.cinematv.model.EmptyResponse
import co.torvotro.cinematv.model.EpisodesResponse
import co.torvotro.cinematv.model.ErrorResponse
import co.torvotro.cinematv.model.FilterResponse
import co.torvotro.cinematv.model.LinksResponse
import co.torvotro.cinematv.model.MakeOrderResponse
import co.torvotro.cinematv.model.MoreResponse
import co.torvotro.cinematv.model.OrderCategories
import co.torvotro.cinematv.model.OrderPostsResponse
import co.torvotro.cinematv.model.OrdersResponse
import co.torvotro.cinematv.model.PostInfoResponse
import co.torvotro.cinematv.model.ProfileResponse
import co.torvotro.cinematv.model.SearchResponse
import co.torvotro.cinematv.model.Section
import co.torvotro.cinematv.model.SignInLoginResponse
import co.torvotro.cinematv.model.UpdaterResponse
import co.torvotro.cinematv.model.body.EditProfileBody
import co.torvotro.cinematv.model.body.GoogleBody
import co.torvotro.cinematv.model.body.LoginBody
import co.torvotro.cinematv.model.body.OrderBody
import co.torvotro.cinematv.model.body.SignUpProfileBody
import co.torvotro.cinematv.model.body.WatchHistoryBody
import co.torvotro.cinematv.utilities.Urls

import com.google.gson.Gson
import com.orhanobut.hawk.Hawk

import java.util.Locale
import java.util.UUID
import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * A Kotlin object, so there is a single shared instance: the client builder and all endpoint
 * methods are used process-wide, and callers never construct it.
 */
@Suppress("CheckResult")
object NetworkClient {

    /**
     * Each *CompleteBody / *ErrorBody function only invokes the given callback with the given
     * value. The endpoint methods below route their results through them instead of passing the
     * caller's lambdas to call() directly, so any per-endpoint handling belongs in these bodies.
     */
    fun commentCompleteBody(complete: (Comment) -> Unit, response: Comment) = complete(response)

    fun showMoreCompleteBody(complete: (SearchResponse) -> Unit, response: SearchResponse) =
        complete(response)

    fun showMoreErrorBody(error: (ErrorResponse) -> Unit, response: ErrorResponse) =
        error(response)

    fun commentErrorBody(error: (ErrorResponse) -> Unit, response: ErrorResponse) = error(response)

    fun addToFavoriteCompleteBody(
        complete: (EmptyResponse) -> Unit,
        response: EmptyResponse,
    ) = complete(response)

    fun addToFavoriteErrorBody(error: (ErrorResponse) -> Unit, response: ErrorResponse) =
        error(response)

    fun collectionCompleteBody(
        complete: (SearchResponse) -> Unit,
        response: SearchResponse,
    ) = complete(response)

    fun collectionErrorBody(error: (ErrorResponse) -> Unit, response: ErrorResponse) =
        error(response)

    fun commentsCompleteBody(
        complete: (CommentsResponse) -> Unit,
        response: CommentsResponse,
    ) = complete(response)

    fun commentsErrorBody(error: (ErrorResponse) -> Unit, response: ErrorResponse) =
        error(response)

    fun continueWatchSectionCompleteBody(complete: (Section) -> Unit, response: Section) =
        complete(response)

    fun continueWatchSectionErrorBody(
        error: (ErrorResponse) -> Unit,
        response: ErrorResponse,
    ) = error(response)

    fun deleteCommentCompleteBody(
        complete: (EmptyResponse) -> Unit,
        response: EmptyResponse,
    ) = complete(response)

    fun deleteCommentErrorBody(error: (ErrorResponse) -> Unit, response: ErrorResponse) =
        error(response)

    fun discoverCompleteBody(complete: (DiscoverResponse) -> Unit, response: DiscoverResponse) =
        complete(response)

    fun discoverErrorBody(error: (ErrorResponse) -> Unit, response: ErrorResponse) =
        error(response)

    fun dislikeCompleteBody(complete: (EmptyResponse) -> Unit, response: EmptyResponse) =
        complete(response)

    fun dislikeErrorBody(error: (ErrorResponse) -> Unit, response: ErrorResponse) = error(response)

    fun editProfileErrorBody(error: (ErrorResponse) -> Unit, response: ErrorResponse) =
        error(response)

    fun editProfileCompleteBody(
        complete: (ProfileResponse) -> Unit,
        response: ProfileResponse,
    ) = complete(response)

    fun episodeLinksCompleteBody(complete: (LinksResponse) -> Unit, response: LinksResponse) =
        complete(response)

    fun episodeLinksErrorBody(error: (ErrorResponse) -> Unit, response: ErrorResponse) =
        error(response)

    fun filterCompleteBody(complete: (FilterResponse) -> Unit, response: FilterResponse) =
        complete(response)

    fun filterErrorBody(error: (ErrorResponse) -> Unit, response: ErrorResponse) = error(response)

    /**
     * Builds a display name from the platform build fields and capitalises only the first
     * character. For example, manufacturer "abc" with model "tv1" gives "Abc tv1", while model
     * "abc tv1" already starts with the manufacturer and gives "Abc tv1" without doubling it.
     */
    private fun getDeviceModel(): String {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        // startsWith is case-sensitive, so manufacturer "abc" with model "ABC tv1" takes the else
        // branch and yields "Abc ABC tv1".
        return if (model.startsWith(manufacturer)) {
            model.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString() }
        } else {
            (manufacturer + " " + model)
                .replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString() }
        }
    }

    fun orderCategoriesCompleteBody(
        complete: (OrderCategories) -> Unit,
        response: OrderCategories,
    ) = complete(response)

    fun orderCategoriesErrorBody(error: (ErrorResponse) -> Unit, response: ErrorResponse) =
        error(response)

    /**
     * Returns a per-installation identifier that stays stable across requests: it reads the value
     * stored in Hawk, or generates and stores a new one on first use. The interceptor calls it on
     * every request, so it runs often and must stay cheap.
     */
    private fun getUserDeviceUniqueID(): String {
        var userDeviceUniqueId: String? = null

        // Both checks are needed. A key that exists but holds null or a blank string is treated as
        // missing, and a new ID replaces it instead of being sent as an empty header.
        if (Hawk.contains("UNIQUE_UUID") && !Hawk.get<String>("UNIQUE_UUID").isNullOrBlank()) {
            userDeviceUniqueId = Hawk.get("UNIQUE_UUID")
            return userDeviceUniqueId.toString()
        } else {
            // A random UUID is written back under the same key, so every later call returns this
            // value until the Hawk storage is cleared.
            userDeviceUniqueId = UUID.randomUUID().toString()
            Hawk.put("UNIQUE_UUID", userDeviceUniqueId)
        }
        return userDeviceUniqueId
    }

    fun googleLoginCompleteBody(
        complete: (SignInLoginResponse) -> Unit,
        response: SignInLoginResponse,
    ) = complete(response)

    fun googleLoginErrorBody(error: (ErrorResponse) -> Unit, response: ErrorResponse) =
        error(response)

    fun seasonEpisodesLinksCompleteBody(
        complete: (EpisodesResponse) -> Unit,
        response: EpisodesResponse,
    ) = complete(response)

    fun unsubscribeCompleteBody(
        complete: (EmptyResponse) -> Unit,
        response: EmptyResponse,
    ) = complete(response)

    /**
     * The shared builder for every client. request() calls build() on it each time, so the
     * timeouts and interceptors set here apply to every endpoint. Interceptors run in the order
     * they are added: the header interceptor first, then logging.
     */
    @SuppressLint("ConstantLocale")
    private val okHttpClientBuilder: OkHttpClient.Builder = OkHttpClient.Builder().apply {
        // Read, write and connect each time out after 30 seconds. A timeout reaches call() as
        // onFailure and is reported as "API_NO_INTERNET".
        readTimeout(30, TimeUnit.SECONDS)
        writeTimeout(30, TimeUnit.SECONDS)
        connectTimeout(30, TimeUnit.SECONDS)
        // Rewrites the URL and adds the app's identifying headers to each outgoing request before
        // it proceeds down the chain.
        addInterceptor { chain ->
            val url = chain.request().url.toString().replace("%26", "&").replace("%3D", "=")
            chain.proceed(chain.request().newBuilder().apply {
                // Locale.getDefault() is read inside the lambda, so a language change while the
                // app runs takes effect on the next request, not only at startup.
                addHeader("Accept-Language", Locale.getDefault().language)
                // May create and persist the device ID on the first request if none is stored yet.
                addHeader("Device-Id", getUserDeviceUniqueID())
                addHeader("Device-Model", getDeviceModel())
                addHeader("Device-OS-Version", Build.VERSION.RELEASE)
                addHeader("User-Agent", System.getProperty("http.agent").orEmpty())
                addHeader("Device-Store", "googleplaytv")
                addHeader("App-Version", "4.2.21")
                // The current value of the Status flag is sent as its toString text, re-read on
                // every request.
                addHeader("X-Hide-Sensitive-Content", Status.isHideSensitiveContentEnabled.toString())
                // The Authorization header is added only while the login flag is true. Its value
                // is the raw stored token with no scheme prefix; if no token is stored, the header
                // is sent with an empty value.
                if (Hawk.get("IS_LOGGED_IN", false)) {
                    addHeader("Authorization", Hawk.get("USER_AUTH_TOKEN", ""))
                }
            }.url(url).build())
        }
        // The logging interceptor is installed at level NONE, so it writes nothing. Raising the
        // level would log every request that passes through the client.
        addInterceptor(
            HttpLoggingInterceptor().apply {
                level = HttpLoggingInterceptor.Level.NONE
            },
        )
    }

    /**
     * Turns a completed HTTP response into exactly one callback. A successful status with a body
     * goes to complete. Any other outcome goes to error, either with the server's own error JSON
     * or with the generic "API_NO_INTERNET" fallback.
     */
    private fun <T : Any> handleResponse(
        response: Response<T>,
        complete: (T) -> Unit,
        error: (ErrorResponse) -> Unit,
    ) {
        // The same fallback object serves three cases: a successful response with no body, an
        // error JSON that cannot be parsed, and a failed response with no error body.
        val errorResponse = ErrorResponse("API_NO_INTERNET")
        if (response.isSuccessful) {
            // Retrofit yields a null body for successful responses that carry no content, such as
            // status 204. Those reach error, not complete, even for endpoints typed as
            // EmptyResponse.
            response.body().let {
                if (it != null) {
                    complete(it)
                } else {
                    error(errorResponse)
                }
            }
        } else {
            // On a non-2xx status, the server's error payload is decoded with Gson into
            // ErrorResponse so that callers see the server's message or code.
            if (response.errorBody() != null) {
                try {
                    val gson = Gson()
                    // string() reads and consumes the error body stream, so it can be read only
                    // once per response.
                    val errorJson = response.errorBody()!!.string()
                    val errorObj = gson.fromJson(errorJson, ErrorResponse::class.java)
                    error(errorObj)
                } catch (e: Exception) {
                    error(errorResponse)
                }
            } else {
                error(errorResponse)
            }
        }
    }

    fun likeCompleteBody(complete: (EmptyResponse) -> Unit, response: EmptyResponse) =
        complete(response)

    fun likeErrorBody(error: (ErrorResponse) -> Unit, response: ErrorResponse) = error(response)

    fun loginCompleteBody(complete: (SignInLoginResponse) -> Unit, response: SignInLoginResponse) =
        complete(response)

    fun loginErrorBody(error: (ErrorResponse) -> Unit, response: ErrorResponse) = error(response)

    fun makeOrderCompleteBody(complete: (MakeOrderResponse) -> Unit, response: MakeOrderResponse) =
        complete(response)

    fun makeOrderErrorBody(error: (ErrorResponse) -> Unit, response: ErrorResponse) = error(response)

    fun moreCompleteBody(complete: (MoreResponse) -> Unit, response: MoreResponse) = complete(response)

    fun moreErrorBody(error: (ErrorResponse) -> Unit, response: ErrorResponse) = error(response)

    fun orderPostersCompleteBody(
        complete: (OrderPostsResponse) -> Unit,
        response: OrderPostsResponse,
    ) = complete(response)

    fun orderPostersErrorBody(error: (ErrorResponse) -> Unit, response: ErrorResponse) =
        error(response)

    fun ordersCompleteBody(complete: (OrdersResponse) -> Unit, response: OrdersResponse) =
        complete(response)

    fun ordersErrorBody(error: (ErrorResponse) -> Unit, response: ErrorResponse) = error(response)

    fun postInfoCompleteBody(complete: (PostInfoResponse) -> Unit, response: PostInfoResponse) =
        complete(response)

    fun postInfoErrorBody(error: (ErrorResponse) -> Unit, response: ErrorResponse) = error(response)

    fun profileCompleteBody(complete: (ProfileResponse) -> Unit, response: ProfileResponse) =
        complete(response)

    fun profileErrorBody(error: (ErrorResponse) -> Unit, response: ErrorResponse) = error(response)

    fun removeFromFavoriteCompleteBody(
        complete: (EmptyResponse) -> Unit,
        response: EmptyResponse,
    ) = complete(response)

    fun removeFromFavoriteErrorBody(error: (ErrorResponse) -> Unit, response: ErrorResponse) =
        error(response)

    fun removeLikeOrDislikeCompleteBody(
        complete: (EmptyResponse) -> Unit,
        response: EmptyResponse,
    ) = complete(response)

    fun removeLikeOrDislikeErrorBody(error: (ErrorResponse) -> Unit, response: ErrorResponse) =
        error(response)

    /**
     * Builds a new Retrofit instance and API proxy on every call, using the host derived from
     * Urls.BASE, a client built from the shared builder, and Gson for converting bodies.
     */
    private fun request(): APIInterface {
        return Retrofit.Builder()
            .baseUrl(Urls.hostOf(Urls.BASE))
            .client(okHttpClientBuilder.build())
            .addConverterFactory(GsonConverterFactory.create())
            .build().create(APIInterface::class.java)
    }

    fun searchCompleteBody(complete: (SearchResponse) -> Unit, response: SearchResponse) =
        complete(response)

    fun searchErrorBody(error: (ErrorResponse) -> Unit, response: ErrorResponse) = error(response)

    fun seasonEpisodesLinksErrorBody(error: (ErrorResponse) -> Unit, response: ErrorResponse) =
        error(response)

    fun signUpCompleteBody(complete: (SignInLoginResponse) -> Unit, response: SignInLoginResponse) =
        complete(response)

    fun signUpErrorBody(error: (ErrorResponse) -> Unit, response: ErrorResponse) = error(response)

    fun subCategoryCompleteBody(complete: (DiscoverResponse) -> Unit, response: DiscoverResponse) =
        complete(response)

    fun subCategoryErrorBody(error: (ErrorResponse) -> Unit, response: ErrorResponse) =
        error(response)

    fun subscribeCompleteBody(complete: (EmptyResponse) -> Unit, response: EmptyResponse) =
        complete(response)

    fun subscribeErrorBody(error: (ErrorResponse) -> Unit, response: ErrorResponse) = error(response)

    fun updaterCheckCompleteBody(
        complete: (UpdaterResponse) -> Unit,
        response: UpdaterResponse,
    ) = complete(response)

    fun updaterCheckErrorBody(error: (ErrorResponse) -> Unit, response: ErrorResponse) =
        error(response)

    fun unsubscribeErrorBody(error: (ErrorResponse) -> Unit, response: ErrorResponse) =
        error(response)

    fun watchHistoryCompleteBody(
        complete: (EmptyResponse) -> Unit,
        response: EmptyResponse,
    ) = complete(response)

    fun watchHistoryErrorBody(error: (ErrorResponse) -> Unit, response: ErrorResponse) =
        error(response)

    /**
     * Each endpoint method follows the same shape: get a Call from a fresh proxy, then hand it to
     * call() with a name. The name matters only to the header gate in onResponse.
     */
    fun addToFavorite(
        postId: Int,
        complete: (EmptyResponse) -> Unit,
        error: (ErrorResponse) -> Unit,
    ) {
        val request: Call<EmptyResponse> = request().addToFavorite(postId)
        call(
            call = request,
            callName = "addToFavorite",
            complete = { response -> addToFavoriteCompleteBody(complete, response) },
            error = { errorResponse -> addToFavoriteErrorBody(error, errorResponse) },
        )
    }

    /**
     * Runs the Call asynchronously via enqueue and guarantees a single outcome: a network failure
     * gives error, and a received response goes through the gate and then handleResponse. Nothing
     * is returned, so results arrive only through the callbacks.
     */
    fun <T : Any> call(
        call: Call<T>,
        callName: String,
        complete: (T) -> Unit,
        error: (ErrorResponse) -> Unit,
    ) {
        call.enqueue(
            object : Callback<T> {
                // Called when no HTTP response was obtained, for example on DNS failure, timeout
                // or a TLS handshake problem. The caller always receives "API_NO_INTERNET",
                // whatever the cause.
                override fun onFailure(call: Call<T>, t: Throwable) {
                    // Only the cause of the throwable is checked, by the text of its toString. If
                    // the cause is null, the text is "null" and the flag is left unchanged. Once
                    // set, the flag is never cleared here.
                    if ("${t.cause}"
                            .contains("SSLProtocolException")
                        || "${t.cause}"
                            .contains("CertificateException")
                    ) {
                        Status.isSSLIssue = true
                    }
                    // The SSL flag is a side channel; the error callback gets the same generic
                    // code in every failure case.
                    error(ErrorResponse("API_NO_INTERNET"))
                }

                override fun onResponse(call: Call<T>, response: Response<T>) {
                    // Public environment responses for these calls are treated as offline once the check is done
                    if (response.headers()["Environment"] == "PUBLIC" && (callName == "watchHistory" || callName == "discover") && Hawk.get(
                            "IS_HRINS_CHECK_DONE",
                            false,
                        )
                    ) {
                        // The return stops handleResponse from also running, so the caller gets
                        // exactly one callback. All three conditions must hold: the header value,
                        // one of the two call names, and the stored flag set to true.
                        error(ErrorResponse("API_NO_INTERNET"))
                        return
                    }
                    // Every response that passes the gate, whether success or HTTP error, is
                    // decoded here.
                    handleResponse(response, complete, error)
                }
            },
        )
    }

    /**
     * Fetches one page of a collection by ID; the page number and page size are forwarded
     * unchanged to the API.
     */
    fun collection(
        id: Int,
        pageNumber: Int,
        pageSize: Int,
        complete: (SearchResponse) -> Unit,
        error: (ErrorResponse) -> Unit,
    ) {
        val request: Call<SearchResponse> = request().collection(id, pageNumber, pageSize)
        call(
            call = request,
            callName = "collection",
            complete = { response -> collectionCompleteBody(complete, response) },
            error = { errorResponse -> collectionErrorBody(error, errorResponse) },
        )
    }

    /**
     * Posts a comment on a post and returns the created Comment object through complete.
     */
    fun comment(
        postId: Int,
        comment: String,
        complete: (Comment) -> Unit,
        error: (ErrorResponse) -> Unit,
    ) {
        val request: Call<Comment> = request().comment(postId, comment)
        call(
            call = request,
            callName = "comment",
            complete = { response -> commentCompleteBody(complete, response) },
            error = { errorResponse -> commentErrorBody(error, errorResponse) },
        )
    }

    fun comments(
        postId: Int,
        pageNumber: Int,
        pageSize: Int,
        complete: (CommentsResponse) -> Unit,
        error: (ErrorResponse) -> Unit,
    ) {
        val request: Call<CommentsResponse> = request().comments(postId, pageNumber, pageSize)
        call(
            call = request,
            callName = "comments",
            complete = { response -> commentsCompleteBody(complete, response) },
            error = { errorResponse -> commentsErrorBody(error, errorResponse) },
        )
    }

    fun continueWatchSection(
        complete: (Section) -> Unit,
        error: (ErrorResponse) -> Unit,
    ) {
        val request: Call<Section> = request().continueWatchSection()
        call(
            call = request,
            callName = "continueWatchSection",
            complete = { response -> continueWatchSectionCompleteBody(complete, response) },
            error = { errorResponse -> continueWatchSectionErrorBody(error, errorResponse) },
        )
    }

    /**
     * Needs both the post ID and the comment ID; the result is an empty body on success.
     */
    fun deleteComment(
        postId: Int,
        commentId: Int,
        complete: (EmptyResponse) -> Unit,
        error: (ErrorResponse) -> Unit,
    ) {
        val request: Call<EmptyResponse> = request().deleteComment(postId, commentId)
        call(
            call = request,
            callName = "deleteComment",
            complete = { response -> deleteCommentCompleteBody(complete, response) },
            error = { errorResponse -> deleteCommentErrorBody(error, errorResponse) },
        )
    }

    /**
     * Named "discover" so that it is subject to the Environment header gate in call(): with that
     * header and the stored flag set, this request always ends in error.
     */
    fun discover(complete: (DiscoverResponse) -> Unit, error: (ErrorResponse) -> Unit) {
        val request: Call<DiscoverResponse> = request().discover()
        call(
            call = request,
            callName = "discover",
            complete = { response -> discoverCompleteBody(complete, response) },
            error = { errorResponse -> discoverErrorBody(error, errorResponse) },
        )
    }

    fun dislike(
        postId: Int,
        complete: (EmptyResponse) -> Unit,
        error: (ErrorResponse) -> Unit,
    ) {
        val request: Call<EmptyResponse> = request().dislike(postId)
        call(
            call = request,
            callName = "dislike",
            complete = { response -> dislikeCompleteBody(complete, response) },
            error = { errorResponse -> dislikeErrorBody(error, errorResponse) },
        )
    }

    fun editProfile(
        editProfileBody: EditProfileBody,
        complete: (ProfileResponse) -> Unit,
        error: (ErrorResponse) -> Unit,
    ) {
        val request: Call<ProfileResponse> = request().editProfile(editProfileBody)
        call(
            call = request,
            callName = "editProfile",
            complete = { response -> editProfileCompleteBody(complete, response) },
            error = { errorResponse -> editProfileErrorBody(error, errorResponse) },
        )
    }

    fun episodeLinks(
        episodeId: Int,
        complete: (LinksResponse) -> Unit,
        error: (ErrorResponse) -> Unit,
    ) {
        val request: Call<LinksResponse> = request().episodeLinks(episodeId)
        call(
            call = request,
            callName = "episodeLinks",
            complete = { response -> episodeLinksCompleteBody(complete, response) },
            error = { errorResponse -> episodeLinksErrorBody(error, errorResponse) },
        )
    }

    fun filter(complete: (FilterResponse) -> Unit, error: (ErrorResponse) -> Unit) {
        val request: Call<FilterResponse> = request().filter()
        call(
            call = request,
            callName = "filter",
            complete = { response -> filterCompleteBody(complete, response) },
            error = { errorResponse -> filterErrorBody(error, errorResponse) },
        )
    }

    /**
     * The call name "orderCategories" differs from the method name. This has no effect, since the
     * gate only compares against "watchHistory" and "discover".
     */
    fun getOrderCategoriesAsync(
        complete: (OrderCategories) -> Unit,
        error: (ErrorResponse) -> Unit,
    ) {
        val request: Call<OrderCategories> = request().getOrderCategoriesAsync()
        call(
            call = request,
            callName = "orderCategories",
            complete = { response -> orderCategoriesCompleteBody(complete, response) },
            error = { errorResponse -> orderCategoriesErrorBody(error, errorResponse) },
        )
    }

    fun googleLogin(
        googleBody: GoogleBody,
        complete: (SignInLoginResponse) -> Unit,
        error: (ErrorResponse) -> Unit,
    ) {
        val request: Call<SignInLoginResponse> = request().googleLogin(googleBody)
        call(
            call = request,
            callName = "googleLogin",
            complete = { response -> googleLoginCompleteBody(complete, response) },
            error = { errorResponse -> googleLoginErrorBody(error, errorResponse) },
        )
    }

    fun like(postId: Int, complete: (EmptyResponse) -> Unit, error: (ErrorResponse) -> Unit) {
        val request: Call<EmptyResponse> = request().like(postId)
        call(
            call = request,
            callName = "like",
            complete = { response -> likeCompleteBody(complete, response) },
            error = { errorResponse -> likeErrorBody(error, errorResponse) },
        )
    }

    fun login(
        loginBody: LoginBody,
        complete: (SignInLoginResponse) -> Unit,
        error: (ErrorResponse) -> Unit,
    ) {
        val request: Call<SignInLoginResponse> = request().login(loginBody)
        call(
            call = request,
            callName = "login",
            complete = { response -> loginCompleteBody(complete, response) },
            error = { errorResponse -> loginErrorBody(error, errorResponse) },
        )
    }

    fun makeOrder(
        orderBody: OrderBody,
        complete: (MakeOrderResponse) -> Unit,
        error: (ErrorResponse) -> Unit,
    ) {
        val request: Call<MakeOrderResponse> = request().makeOrder(orderBody)
        call(
            call = request,
            callName = "makeOrder",
            complete = { response -> makeOrderCompleteBody(complete, response) },
            error = { errorResponse -> makeOrderErrorBody(error, errorResponse) },
        )
    }

    fun more(complete: (MoreResponse) -> Unit, error: (ErrorResponse) -> Unit) {
        val request: Call<MoreResponse> = request().more()
        call(
            call = request,
            callName = "more",
            complete = { response -> moreCompleteBody(complete, response) },
            error = { errorResponse -> moreErrorBody(error, errorResponse) },
        )
    }

    fun orderPosters(
        orderId: Int,
        complete: (OrderPostsResponse) -> Unit,
        error: (ErrorResponse) -> Unit,
    ) {
        val request: Call<OrderPostsResponse> = request().orderPosters(orderId)
        call(
            call = request,
            callName = "orderPosters",
            complete = { response -> orderPostersCompleteBody(complete, response) },
            error = { errorResponse -> orderPostersErrorBody(error, errorResponse) },
        )
    }

    fun orders(
        pageNumber: Int,
        pageSize: Int,
        complete: (OrdersResponse) -> Unit,
        error: (ErrorResponse) -> Unit,
    ) {
        val request: Call<OrdersResponse> = request().orders(pageNumber, pageSize)
        call(
            call = request,
            callName = "orders",
            complete = { response -> ordersCompleteBody(complete, response) },
            error = { errorResponse -> ordersErrorBody(error, errorResponse) },
        )
    }

    /**
     * Loads details for a card by its basic type. seasonId defaults to 1 and is used only for
     * series.
     */
    fun postInfo(
        postId: Int,
        seasonId: Int = 1,
        type: Cards.EnumBasicType,
        complete: (PostInfoResponse) -> Unit,
        error: (ErrorResponse) -> Unit,
    ) {
        // MOVIE, SERIES and ACTOR each have their own endpoint, and any other type is requested as
        // a movie, so a new enum value silently uses the movie endpoint.
        val request: Call<PostInfoResponse> = when (type) {
            Cards.EnumBasicType.MOVIE -> request().movie(postId)
            Cards.EnumBasicType.SERIES -> request().series(postId, seasonId)
            Cards.EnumBasicType.ACTOR -> request().actor(postId)
            else -> request().movie(postId)
        }
        call(
            call = request,
            callName = "postInfo",
            complete = { response -> postInfoCompleteBody(complete, response) },
            error = { errorResponse -> postInfoErrorBody(error, errorResponse) },
        )
    }

    fun profile(complete: (ProfileResponse) -> Unit, error: (ErrorResponse) -> Unit) {
        val request: Call<ProfileResponse> = request().profile()
        call(
            call = request,
            callName = "profile",
            complete = { response -> profileCompleteBody(complete, response) },
            error = { errorResponse -> profileErrorBody(error, errorResponse) },
        )
    }

    fun removeFromFavorite(
        postId: Int,
        complete: (EmptyResponse) -> Unit,
        error: (ErrorResponse) -> Unit,
    ) {
        val request: Call<EmptyResponse> = request().removeFromFavorite(postId)
        call(
            call = request,
            callName = "removeFromFavorite",
            complete = { response -> removeFromFavoriteCompleteBody(complete, response) },
            error = { errorResponse -> removeFromFavoriteErrorBody(error, errorResponse) },
        )
    }

    fun removeLikeOrDislike(
        postId: Int,
        complete: (EmptyResponse) -> Unit,
        error: (ErrorResponse) -> Unit,
    ) {
        val request: Call<EmptyResponse> = request().removeLikeOrDislike(postId)
        call(
            call = request,
            callName = "removeLikeOrDislike",
            complete = { response -> removeLikeOrDislikeCompleteBody(complete, response) },
            error = { errorResponse -> removeLikeOrDislikeErrorBody(error, errorResponse) },
        )
    }

    /**
     * Serves both trending and query search through the same callbacks and the same call name.
     */
    fun search(
        isTrending: Boolean,
        query: String,
        pageNumber: Int,
        pageSize: Int,
        complete: (SearchResponse) -> Unit,
        error: (ErrorResponse) -> Unit,
    ) {
        // When isTrending is true, the query string is ignored and only the paging values are
        // sent.
        val request: Call<SearchResponse> = if (isTrending) {
            request().trending(pageNumber, pageSize)
        } else {
            request().search(query, pageNumber, pageSize)
        }

        call(
            call = request,
            callName = "search",
            complete = { response -> searchCompleteBody(complete, response) },
            error = { errorResponse -> searchErrorBody(error, errorResponse) },
        )
    }

    fun seasonEpisodesLinks(
        seasonId: Int,
        complete: (EpisodesResponse) -> Unit,
        error: (ErrorResponse) -> Unit,
    ) {
        val request: Call<EpisodesResponse> = request().seasonEpisodesLinks(seasonId)
        call(
            call = request,
            callName = "seasonEpisodesLinks",
            complete = { response -> seasonEpisodesLinksCompleteBody(complete, response) },
            error = { errorResponse -> seasonEpisodesLinksErrorBody(error, errorResponse) },
        )
    }

    /**
     * Loads a "show more" page, choosing the endpoint from a linker type string.
     */
    fun showMore(
        linkerId: Int,
        linkerType: String,
        pageNumber: Int,
        pageSize: Int,
        complete: (SearchResponse) -> Unit,
        error: (ErrorResponse) -> Unit,
    ) {
        // The match is exact and case-sensitive. COLLECTIONS, SUBSCRIPTIONS, FAVORITES and HISTORY
        // ignore linkerId. Any unrecognised type, including a lowercase "sections", falls back to
        // the section endpoint with linkerId.
        val request: Call<SearchResponse> = when (linkerType) {
            "COLLECTIONS" -> request().collections(pageNumber, pageSize)
            "GENRE" -> request().genre(linkerId, pageNumber, pageSize)
            "ACTOR_SHOWS" -> request().actorShowMore(linkerId, pageNumber, pageSize)
            "CATEGORY_SHOWS" -> request().categoryShows(linkerId, pageNumber, pageSize)
            "SUBSCRIPTIONS" -> request().subscriptionsShowMore(pageNumber, pageSize)
            "FAVORITES" -> request().favoriteShowMore(pageNumber, pageSize)
            "HISTORY" -> request().historyShowMore(pageNumber, pageSize)
            "SECTIONS" -> request().sectionShowMore(linkerId, pageNumber, pageSize)
            else -> request().sectionShowMore(linkerId, pageNumber, pageSize)
        }
        call(
            call = request,
            callName = "showMore",
            complete = { response -> showMoreCompleteBody(complete, response) },
            error = { errorResponse -> showMoreErrorBody(error, errorResponse) },
        )
    }

    fun signUp(
        signUpProfileBody: SignUpProfileBody,
        complete: (SignInLoginResponse) -> Unit,
        error: (ErrorResponse) -> Unit,
    ) {
        val request: Call<SignInLoginResponse> = request().signUp(signUpProfileBody)
        call(
            call = request,
            callName = "signUp",
            complete = { response -> signUpCompleteBody(complete, response) },
            error = { errorResponse -> signUpErrorBody(error, errorResponse) },
        )
    }

    /**
     * The sub-category result is decoded as DiscoverResponse, the same type that discover()
     * returns.
     */
    fun subCategory(id: Int, complete: (DiscoverResponse) -> Unit, error: (ErrorResponse) -> Unit) {
        val request: Call<DiscoverResponse> = request().subCategory(id)
        call(
            call = request,
            callName = "subCategory",
            complete = { response -> subCategoryCompleteBody(complete, response) },
            error = { errorResponse -> subCategoryErrorBody(error, errorResponse) },
        )
    }

    fun subscribe(
        postId: Int,
        complete: (EmptyResponse) -> Unit,
        error: (ErrorResponse) -> Unit,
    ) {
        val request: Call<EmptyResponse> = request().subscribe(postId)
        call(
            call = request,
            callName = "subscribe",
            complete = { response -> subscribeCompleteBody(complete, response) },
            error = { errorResponse -> subscribeErrorBody(error, errorResponse) },
        )
    }

    fun unsubscribe(postId: Int, complete: (EmptyResponse) -> Unit, error: (ErrorResponse) -> Unit) {
        val request: Call<EmptyResponse> = request().unsubscribe(postId)
        call(
            call = request,
            callName = "unsubscribe",
            complete = { response -> unsubscribeCompleteBody(complete, response) },
            error = { errorResponse -> unsubscribeErrorBody(error, errorResponse) },
        )
    }

    /**
     * Checks for an app update and passes the decoded UpdaterResponse to complete.
     */
    fun updaterCheck(complete: (UpdaterResponse) -> Unit, error: (ErrorResponse) -> Unit) {
        val request: Call<UpdaterResponse> = request().updaterCheck()
        call(
            call = request,
            callName = "updaterCheck",
            complete = { response -> updaterCheckCompleteBody(complete, response) },
            error = { errorResponse -> updaterCheckErrorBody(error, errorResponse) },
        )
    }

    /**
     * Named "watchHistory", so like discover() it is subject to the Environment header gate in
     * call() and can report an error even after the server accepted the request.
     */
    fun watchHistory(
        watchHistoryBody: WatchHistoryBody,
        complete: (EmptyResponse) -> Unit,
        error: (ErrorResponse) -> Unit,
    ) {
        val request: Call<EmptyResponse> = request().watchHistory(watchHistoryBody)
        call(
            call = request,
            callName = "watchHistory",
            complete = { response -> watchHistoryCompleteBody(complete, response) },
            error = { errorResponse -> watchHistoryErrorBody(error, errorResponse) },
        )
    }
}
