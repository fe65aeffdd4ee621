/*
 * Defines string key constants, each equal to its own name, for code that stores a value under a
 * key and code that reads it back. A value is only found when both sides use the same constant.
 */
package co.torvotro.cinematv.utilities

object Extra {
    const val SHOW_ID       = "SHOW_ID"
    const val EPISODES      = "EPISODES"

    /**
     * Every value below is distinct, so no two keys collide. Adding a key whose string matches an
     * existing one would make the two overwrite each other.
     */
    const val SERIES_ID     = "SERIES_ID"
    const val EPISODE_ID    = "EPISODE_ID"
    const val SEASON_ID     = "SEASON_ID"
    const val SEASON_TITLE  = "SEASON_TITLE"
    const val MOVIE_ID      = "MOVIE_ID"
    const val DESCRIPTION   = "DESCRIPTION"
    const val IS_MOVIE      = "IS_MOVIE"
    const val TITLE         = "TITLE"
    const val ACTOR_ID      = "ACTOR_ID"
    const val GENRE         = "GENRE"
    const val IS_SHOW_MORE  = "IS_SHOW_MORE"
    const val COLLECTION_ID      = "COLLECTION_ID"
    const val IS_COLLECTION_SHOW_MORE   = "IS_COLLECTION_SHOW_MORE"
    const val EXIT          = "EXIT"
    const val GO_TO         = "GO_TO"
    const val CREATE_ACCOUNT = "CREATE_ACCOUNT"
    const val EDIT_ACCOUNT  = "EDIT_ACCOUNT"
    const val CAME_FROM     = "CAME_FROM"
    const val ORDER_ACTIVITY= "ORDER_ACTIVITY"
    const val SHOW_MORE_LINKER_TYPE      = "SHOW_MORE_LINKER_TYPE"
    const val SHOW_MORE_LINKER_ID      = "SHOW_MORE_LINKER_ID"
    const val SHOW_MORE_TITLE      = "SHOW_MORE_TITLE"
    const val MORE_ACTIVITY      = "MORE_ACTIVITY"
    const val SEEK_TO= "SEEK_TO"
    const val YOUTUBE_VIDEO_ID      = "YOUTUBE_VIDEO_ID"
    const val IS_CONTINUE_WATCHING      = "IS_CONTINUE_WATCHING"
    const val COLLECTION_COLOR      = "COLLECTION_COLOR"
}
