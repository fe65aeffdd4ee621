/*
 * Declares the HTTP endpoints for Retrofit: each method maps to a request on the configured base
 * URL and returns a Call that the caller must execute or enqueue. Path placeholders take their
 * values from @Path arguments, and paged lists take page_number and page_size as query parameters.
 * Request bodies go through whichever converter the Retrofit instance is built with.
 */
package co.torvotro.cinematv.services

import co.torvotro.cinematv.model.CheckIfHRiNSResponse
import co.torvotro.cinematv.model.Comment
import co.torvotro.cinematv.model.CommentsResponse
import co.torvotro.cinematv.model.DiscoverResponse
import co.torvotro.cinematv.model.EmptyResponse
import co.torvotro.cinematv.model.EpisodesResponse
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
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryName

interface APIInterface {
    /**
     * The leading slash makes this path resolve from the host root, dropping any path in the base
     * URL. Paths without a slash resolve under the base URL, which Retrofit requires to end in
     * '/'.
     */
    @GET("/")
    fun checkIfHRiNS(): Call<CheckIfHRiNSResponse>

    @GET("home")
    fun discover(): Call<DiscoverResponse>

    /**
     * The Kotlin parameter is named linkerId but fills the {sectionId} placeholder. Only the
     * annotation value decides which placeholder is filled.
     */
    @GET("home/section/{sectionId}/more")
    fun sectionShowMore(@Path("sectionId") linkerId: Int, @Query("page_number") pageNumber: Int, @Query("page_size") pageSize: Int): Call<SearchResponse>

    @GET("actors/actors/{actorId}/profile")
    fun actor(@Path("actorId") actorId: Int): Call<PostInfoResponse>

    @GET("actors/actors/{showMoreId}/shows")
    fun actorShowMore(@Path("showMoreId") linkerId: Int, @Query("page_number") pageNumber: Int, @Query("page_size") pageSize: Int): Call<SearchResponse>

    /**
     * Same path as removeFromFavorite. POST adds the show to favorites and DELETE removes it.
     */
    @POST("shows/shows/{postId}/favorite")
    fun addToFavorite(@Path("postId") postId: Int): Call<EmptyResponse>

    @GET("categories/{id}/shows/more")
    fun categoryShows(@Path("id") id: Int, @Query("page_number") pageNumber: Int, @Query("page_size") pageSize: Int): Call<SearchResponse>

    @GET("shows/collections/{collectionId}/more")
    fun collection(@Path("collectionId") id: Int, @Query("page_number") pageNumber: Int, @Query("page_size") pageSize: Int): Call<SearchResponse>

    /**
     * Form-encoded, so the text is sent as a comment=... field in the body, not as JSON.
     */
    @FormUrlEncoded
    @POST("shows/shows/{postId}/comments")
    fun comment(@Path("postId") postId: Int, @Field("comment") comment: String): Call<Comment>

    @GET("shows/shows/{postId}/comments")
    fun comments(@Path("postId") postId: Int, @Query("page_number") pageNumber: Int, @Query("page_size") pageSize: Int): Call<CommentsResponse>

    @GET("shows/episodes/continue_watch_section")
    fun continueWatchSection(): Call<Section>

    /**
     * Same path as movie. This variant only adds season_id, e.g. series(7, 3) requests
     * shows/shows/dynamic/7?season_id=3.
     */
    @GET("shows/shows/dynamic/{seriesId}")
    fun series(@Path("seriesId") seriesId: Int, @Query("season_id") seasonId: Int): Call<PostInfoResponse>

    @GET("shows/shows/dynamic/{movieId}")
    fun movie(@Path("movieId") movieId: Int): Call<PostInfoResponse>

    /**
     * Both ids are substituted into the path, e.g. deleteComment(5, 9) sends DELETE
     * shows/shows/5/comments/9.
     */
    @DELETE("shows/shows/{postId}/comments/{commentId}")
    fun deleteComment(@Path("postId") postId: Int, @Path("commentId") commentId: Int): Call<EmptyResponse>

    @POST("shows/shows/{postId}/dislike")
    fun dislike(@Path("postId") postId: Int): Call<EmptyResponse>

    /**
     * PUT with the converted EditProfileBody. The reply is the same ProfileResponse that profile()
     * returns.
     */
    @PUT("auth/profile")
    fun editProfile(@Body editProfileBody: EditProfileBody): Call<ProfileResponse>

    @GET("shows/shows/favorites")
    fun favoriteShowMore(@Query("page_number") pageNumber: Int, @Query("page_size") pageSize: Int): Call<SearchResponse>

    @GET("search/settings")
    fun filter(): Call<FilterResponse>

    @GET("shows/genres/{genreId}/shows/more")
    fun genre(@Path("genreId") id: Int, @Query("page_number") pageNumber: Int, @Query("page_size") pageSize: Int): Call<SearchResponse>

    @POST("auth/oauth/google_signup")
    fun googleLogin(@Body googleBody: GoogleBody): Call<SignInLoginResponse>

    @GET("shows/shows/history")
    fun historyShowMore(@Query("page_number") pageNumber: Int, @Query("page_size") pageSize: Int): Call<SearchResponse>


    /**
     * Like and dislike are separate POSTs, but removeLikeOrDislike clears either one with a single
     * DELETE on the like path.
     */
    @POST("shows/shows/{postId}/like")
    fun like(@Path("postId") postId: Int): Call<EmptyResponse>

    @POST("auth/login")
    fun login(@Body loginBody: LoginBody): Call<SignInLoginResponse>

    @POST("orders")
    fun makeOrder(@Body orderBody: OrderBody): Call<MakeOrderResponse>

    @GET("users")
    fun more(): Call<MoreResponse>

    @GET("categories/more")
    fun getOrderCategoriesAsync(): Call<OrderCategories>

    /**
     * The trailing slash is kept in the request path as written.
     */
    @GET("orders/{orderId}/shows/")
    fun orderPosters(@Path("orderId") orderId: Int): Call<OrderPostsResponse>

    @GET("orders")
    fun orders(@Query("page_number") pageNumber: Int, @Query("page_size") pageSize: Int): Call<OrdersResponse>

    @GET("auth/profile")
    fun profile(): Call<ProfileResponse>

    @DELETE("shows/shows/{postId}/favorite")
    fun removeFromFavorite(@Path("postId") postId: Int): Call<EmptyResponse>

    @DELETE("shows/shows/{postId}/like")
    fun removeLikeOrDislike(@Path("postId") postId: Int): Call<EmptyResponse>

    @GET("search")
    fun search(@QueryName(encoded = true) query: String, @Query("page_number") pageNumber: Int, @Query("page_size") pageSize: Int): Call<SearchResponse>

    @GET("shows/episodes/player/{episodeId}")
    fun episodeLinks(@Path("episodeId") episodeId: Int): Call<LinksResponse>

    @GET("shows/seasons/player/{seasonId}")
    fun seasonEpisodesLinks(@Path("seasonId") seasonId: Int): Call<EpisodesResponse>

    @POST("auth/signup")
    fun signUp(@Body signUpProfileBody: SignUpProfileBody): Call<SignInLoginResponse>

    @GET("categories/{id}/subcategories")
    fun subCategory(@Path("id") id: Int): Call<DiscoverResponse>

    /**
     * Paired with unsubscribe, which sends DELETE to the same path.
     */
    @POST("shows/shows/{postId}/subscribe")
    fun subscribe(@Path("postId") postId: Int): Call<EmptyResponse>

    @GET("shows/shows/subscriptions")
    fun subscriptionsShowMore(@Query("page_number") pageNumber: Int, @Query("page_size") pageSize: Int): Call<SearchResponse>

    /**
     * Hits the same root as checkIfHRiNS. Call<Any> leaves the body type open.
     */
    @GET("/")
    fun testSSL(): Call<Any>

    /**
     * Uses the same search endpoint as search() but sends only the paging parameters.
     */
    @GET("search")
    fun trending(@Query("page_number") pageNumber: Int, @Query("page_size") pageSize: Int): Call<SearchResponse>

    @DELETE("shows/shows/{postId}/subscribe")
    fun unsubscribe(@Path("postId") postId: Int): Call<EmptyResponse>

    /**
     * Lists collections page by page, while collection() pages the shows inside one collection.
     */
    @GET("shows/collections/more")
    fun collections(@Query("page_number") pageNumber: Int, @Query("page_size") pageSize: Int): Call<SearchResponse>

    /**
     * Sends the converted WatchHistoryBody and only expects an EmptyResponse back.
     */
    @POST("shows/episodes/watch")
    fun watchHistory(@Body watchHistoryBody: WatchHistoryBody): Call<EmptyResponse>

    @GET("check_for_updates")
    fun updaterCheck(): Call<UpdaterResponse>
}
