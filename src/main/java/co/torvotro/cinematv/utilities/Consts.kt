/*
 * Shared string keys and one page size, grouped in one object so that callers refer to the same
 * values by name rather than repeating literals.
 */
package co.torvotro.cinematv.utilities

object Consts {
        const val API_NO_INTERNET = "API_NO_INTERNET"
        const val COLLECTIONS = "COLLECTIONS"
        const val CONTINUE_WATCHING = "CONTINUE_WATCHING"
        const val CATEGORY_SHOWS = "CATEGORY_SHOWS"
        const val FAMILY = "FAMILY"
        const val FAVORITES = "FAVORITES"
        const val FILTER_TYPE = "FILTER_TYPE"
        const val GOOGLE_CLIENT_ID = "YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com"
        const val HOME = "HOME"
        const val HISTORY = "HISTORY"
        const val GENRE = "GENRE"
        const val MOVIE = "MOVIE"
        const val NO_FILTER = "NO_FILTER"
        /**
         * This is the only numeric constant here. Every other value is a string equal to its own
         * name.
         */
        const val PAGE_SIZE = 20
        const val SECTIONS = "SECTIONS"
        const val SERIES = "SERIES"
        const val SUBSCRIPTIONS = "SUBSCRIPTIONS"
        const val SUBCATEGORIES = "SUBCATEGORIES"
        const val UNIQUE_UUID = "UNIQUE_UUID"
        const val ACTOR_SHOWS = "ACTOR_SHOWS"
}
