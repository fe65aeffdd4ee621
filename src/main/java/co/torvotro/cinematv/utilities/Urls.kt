/*
 * Holds the API base addresses and the relative endpoint paths joined to them. hostOf can swap the
 * scheme and host of a full url when a system property is set. Only the leading
 * scheme-and-authority run is replaced, and any trailing slash on the property is trimmed first,
 * so the path that follows keeps a single slash. A relative path has no scheme to match, so hostOf
 * returns it unchanged.
 */
package co.torvotro.cinematv.utilities

object Urls {

     /**
      * BASE is the only mutable member, so it can be reassigned at runtime. BASE_PUBLIC and
      * BASE_LOCAL are fixed constants.
      */
     var BASE                      = "https://api-public.example/api/v4/"
     const val BASE_PUBLIC               = "https://api-public.example/api/v4/"
     const val BASE_LOCAL                = "https://api-local.example/api/v4/"

     /**
      * The system property cinematv.api_root (e.g. http://127.0.0.1:8080), when set, takes the place
      * of every API host's scheme and authority; unset, the url is returned as it is.
      */
     fun hostOf(url: String): String =
          System.getProperty("cinematv.api_root")?.let { url.replace(Regex("^https?://[^/]+"), it.trimEnd('/')) } ?: url


    /**
     * These are relative paths with no leading slash, so a base ending in a slash joins them with
     * exactly one. SERIES, MOVIE, COMMENTS, FAVORITE, SUBSCRIBE and LIKE all hold the same string,
     * and editing one leaves the others untouched.
     */
    const val UPDATER                   = "check_for_updates"
    const val DISCOVER                  = "home"
    const val SHOW_MORE                 = "home/section"
    const val TRENDING                  = "search"
    const val CONTINUE_WATCH            = "shows/episodes/continue_watch_section"
    const val WATCH_HISTORY             = "shows/episodes/watch"
    const val FILTER                    = "search/settings"
    const val GENRE                     = "shows/genres"
    const val SERIES                    = "shows/shows"
    const val MOVIE                     = "shows/shows"
    const val EPISODE                   = "shows/episodes/player"
    const val LINKS                     = "shows/episodes"
    const val COMMENTS                  = "shows/shows"
    const val ACTOR                     = "actors/actors"
    const val SEASON_EPISODES           = "shows/seasons/player"
    const val CATEGORY_SHOWS            = "categories"
    const val SUB_CATEGORY              = "categories"

    const val LOGIN_POST                = "auth/login"
    const val GOOGLE_LOGIN_POST         = "auth/oauth/google_signup"
    const val SIGN_UP_POST              = "auth/signup"
    const val PROFILE_GET               = "auth/profile"
    const val FAVORITE_SHOW_MORE        = "shows/shows/favorites"
    const val SUBSCRIPTIONS_SHOW_MORE   = "shows/shows/subscriptions"
    const val HISTORY_SHOW_MORE         = "shows/shows/history"
    const val EDIT_PROFILE_PUT          = "auth/profile"
    const val FAVORITE                  = "shows/shows"
    const val SUBSCRIBE                 = "shows/shows"
    const val LIKE                      = "shows/shows"
    const val MORE                      = "users"
    const val COLLECTION                = "shows/collections"
    const val COLLECTIONS               = "shows/collections/more"
    const val ACTOR_SHOW_MORE           = "actors/actors"

    const val ORDERS                    = "orders"
    const val ORDER_POSTERS             = "orders"

    const val SEARCH                    = "search"

    /**
     * Unlike the paths above, this holds a full url, so passing it through hostOf would also swap
     * its host.
     */
    const val CHECK_IF_HRINS             = "https://status.example"
}
