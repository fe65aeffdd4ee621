/*
 * Maps the string type codes carried by content data onto enums, and turns a card enum into a
 * freshly built card view. The usual path is a section type string through
 * getCardTypeBySectionType to an EnumCard, then getCardView with the row's parent to get the View.
 * getBasicType separately sorts items into kinds. The object holds no state, so calls are
 * independent, except that the episode-player branch changes spacing on the hosting row.
 */
package co.torvotro.cinematv.cards

import android.view.View
import android.view.ViewGroup
import androidx.leanback.widget.HorizontalGridView
import co.torvotro.cinematv.R
import co.torvotro.cinematv.utilities.toDp

object Cards {

    /**
     * Lookups compare value exactly, so COMMENTS matches only the lowercase "comments", while
     * every other entry matches only its uppercase name.
     */
    enum class EnumBasicType(val value: String) {
        MOVIE("MOVIE"),
        SERIES("SERIES"),
        EPISODE("EPISODE"),
        GENRE("GENRE"),
        ACTOR("ACTOR"),
        TRAILER("TRAILER"),
        COLLECTION("COLLECTION"),
        COMMENTS("comments")
    }

    /**
     * getCardView switches on the constants themselves, not on these strings, and several values,
     * such as SEASON's "seasonPoster" or POSTER's "POSTER_CARD", do not follow the constant name.
     */
    enum class EnumCard(val value: String) {
        TRENDING("trending"),
        FEATURED("featured"),
        WATCH_NOW("watchNow"),
        POPULAR("popular"),
        COMING_SOON("comingSoon"),
        MOVING_COLLECTION("movingCollection"),
        COLLECTION("collection"),
        POSTER_WITH_DESCRIPTION("posterWithDescription"),
        ACTOR_ART_WORK("actorArtWork"),
        GENRE("genre"),
        TRAILER("trailer"),
        CIRCLE_POSTER("circlePoster"),
        CAST("cast"),
        SLIM_POSTER("slimPoster"),
        VIDEO("video"),
        NORMAL_POSTER("normalPoster"),
        CONTINUE_WATCHING("continueWatching"),
        BIG_POSTER("bigPoster"),
        SEASON("seasonPoster"),
        EPISODE("episode"),
        COMMENTS("comments"),
        AD("ad"),
        FAMILY_CONTROL("familyControl"),
        CONTENT_CONTROL("contentControl"),
        CIRCLE("circle"),
        CONTENT_POSTER("contentPoster"),
        CONTENT_EPISODE("contentEpisode"),
        CONTENT_RATED("contentRated"),
        EPISODE_SQUARE("episodeSquare"),
        EPISODE_PLAYER("EPISODE_CARD_PLAYER"),
        FEATURED_COVER("featuredCover"),
        CONTENT_ACTOR("contentActor"),
        POSTER("POSTER_CARD")
    }

    /**
     * Most entries have a branch in getCardTypeBySectionType, where names need not match: GENRES
     * ("genres") yields EnumCard.GENRE and EPISODES yields EnumCard.EPISODE, while FAMILY_CONTROL
     * has no branch and falls to null.
     */
    enum class EnumSection(val value: String) {
        FEATURED("featured"),
        WATCH_NOW("watchNow"),
        POPULAR("popular"),
        TRENDING("trending"),
        COMING_SOON("comingSoon"),
        POSTER_WITH_DESCRIPTION("posterWithDescription"),
        MOVING_COLLECTION("movingCollection"),
        ACTOR_ART_WORK("actorArtWork"),
        COLLECTION("collection"),
        TRAILER("trailer"),
        GENRES("genres"),
        CIRCLE_POSTER("circlePoster"),
        CAST("cast"),
        VIDEO("video"),
        SLIM_POSTER("slimPoster"),
        NORMAL_POSTER("normalPoster"),
        CONTINUE_WATCHING("continueWatching"),
        BIG_POSTER("bigPoster"),
        EPISODES("episodes"),
        COMMENTS("comments"),
        AD("ad"),
        FAMILY_CONTROL("familyControl"),
        CONTENT_CONTROL("contentControl")
    }

    // Unknown types fall back to MOVIE
    fun getBasicType(type: String): EnumBasicType {
        // Matching is exact and case-sensitive: "SERIES" gives SERIES, but "series" or "COMMENTS"
        // reach the else branch and give MOVIE.
        return when (type) {
            EnumBasicType.MOVIE.value -> EnumBasicType.MOVIE
            EnumBasicType.SERIES.value -> EnumBasicType.SERIES
            EnumBasicType.EPISODE.value -> EnumBasicType.EPISODE
            EnumBasicType.ACTOR.value -> EnumBasicType.ACTOR
            EnumBasicType.TRAILER.value -> EnumBasicType.TRAILER
            EnumBasicType.COLLECTION.value -> EnumBasicType.COLLECTION
            EnumBasicType.COMMENTS.value -> EnumBasicType.COMMENTS
            EnumBasicType.GENRE.value -> EnumBasicType.GENRE
            else -> EnumBasicType.MOVIE
        }
    }

    /**
     * Returns null for movingCollection, video, familyControl and any unlisted string, so callers
     * must handle a missing card type; e.g. "continueWatching" gives CONTINUE_WATCHING.
     */
    fun getCardTypeBySectionType(sectionType: String): EnumCard? {
        return when(sectionType){
            EnumSection.FEATURED.value ->  EnumCard.FEATURED
            EnumSection.WATCH_NOW.value -> EnumCard.WATCH_NOW
            EnumSection.POPULAR.value -> EnumCard.POPULAR
            EnumSection.TRENDING.value -> EnumCard.TRENDING
            EnumSection.COMING_SOON.value -> EnumCard.COMING_SOON
            EnumSection.POSTER_WITH_DESCRIPTION.value -> EnumCard.POSTER_WITH_DESCRIPTION
            // Explicit null, the same result as the else branch; VIDEO below does the same.
            EnumSection.MOVING_COLLECTION.value ->  null
            EnumSection.ACTOR_ART_WORK.value -> EnumCard.ACTOR_ART_WORK
            EnumSection.COLLECTION.value -> EnumCard.COLLECTION
            EnumSection.TRAILER.value -> EnumCard.TRAILER
            EnumSection.GENRES.value -> EnumCard.GENRE
            EnumSection.CIRCLE_POSTER.value -> EnumCard.CIRCLE_POSTER
            EnumSection.CAST.value -> EnumCard.CAST
            EnumSection.VIDEO.value -> null
            EnumSection.NORMAL_POSTER.value -> EnumCard.NORMAL_POSTER
            EnumSection.CONTINUE_WATCHING.value -> EnumCard.CONTINUE_WATCHING
            EnumSection.BIG_POSTER.value -> EnumCard.BIG_POSTER
            EnumSection.SLIM_POSTER.value -> EnumCard.SLIM_POSTER
            EnumSection.COMMENTS.value -> EnumCard.COMMENTS
            EnumSection.EPISODES.value -> EnumCard.EPISODE
            EnumSection.AD.value -> EnumCard.AD
            EnumSection.CONTENT_CONTROL.value -> EnumCard.CONTENT_CONTROL
            else -> null
        }
    }

    /**
     * Builds a new view on every call from parent.context, and parent itself is searched only in
     * the EPISODE_PLAYER branch. Constants without a branch here, such as SLIM_POSTER, SEASON,
     * EPISODE or COMMENTS, fall to else and get a NormalPosterCard, so a slimPoster section still
     * renders normal posters.
     */
    fun getCardView(cardType: EnumCard, parent: ViewGroup): View{
        return when (cardType){
            EnumCard.FEATURED -> FeaturedCard(parent.context)
            EnumCard.WATCH_NOW -> WatchNowCard(parent.context)
            EnumCard.TRENDING -> TrendingCard(parent.context)
            EnumCard.NORMAL_POSTER -> NormalPosterCard(parent.context)
            EnumCard.BIG_POSTER -> BigPosterCard(parent.context)
            EnumCard.POPULAR -> PopularCard(parent.context)
            EnumCard.COMING_SOON -> ComingSoonCard(parent.context)
            EnumCard.POSTER_WITH_DESCRIPTION -> PosterWithDescriptionCard(parent.context)
            EnumCard.COLLECTION -> CollectionCard(parent.context)
            EnumCard.CIRCLE_POSTER -> CirclePosterCard(parent.context)
            EnumCard.CAST -> CastCard(parent.context)
            EnumCard.TRAILER -> TrailerCard(parent.context)
            EnumCard.GENRE -> GenreCard(parent.context)
            EnumCard.ACTOR_ART_WORK -> ActorArtWorkCard(parent.context)
            EnumCard.CONTINUE_WATCHING -> ContinueWatchingCard(parent.context)
            EnumCard.AD -> AdCard(parent.context)
            // Both control constants build the same ContentControlCard class and differ only in
            // the EnumSection passed as type.
            EnumCard.CONTENT_CONTROL -> ContentControlCard(parent.context, type = EnumSection.CONTENT_CONTROL)
            EnumCard.FAMILY_CONTROL -> ContentControlCard(parent.context, type = EnumSection.FAMILY_CONTROL)
            // Widens the spacing of the hosting row before creating the episode card
            EnumCard.EPISODE_PLAYER -> (parent.findViewById<View>(R.id.row_content) as HorizontalGridView).apply {
                // Requires parent's subtree to contain R.id.row_content as a HorizontalGridView,
                // otherwise the cast throws. The spacing is set again for every episode card
                // created, and run discards the grid so that the card is returned.
                setItemSpacing(24.toDp(parent.resources))
            }.run { EpisodeCard(parent.context) }
            else -> NormalPosterCard(parent.context)
        }
    }
}
