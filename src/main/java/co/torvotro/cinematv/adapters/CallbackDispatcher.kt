package co.torvotro.cinematv.adapters

import co.torvotro.cinematv.controller.ActorActivity
import co.torvotro.cinematv.controller.CommentDialog
import co.torvotro.cinematv.controller.DetailsActivity
import co.torvotro.cinematv.controller.MainFragment
import co.torvotro.cinematv.controller.MoreActivity
import co.torvotro.cinematv.controller.OrderActivity
import co.torvotro.cinematv.controller.ProfileActivity
import co.torvotro.cinematv.controller.SearchActivity
import co.torvotro.cinematv.controller.StartActivity
import co.torvotro.cinematv.databinding.ActivityActorBinding
import co.torvotro.cinematv.databinding.ActivityMoreBinding
import co.torvotro.cinematv.databinding.ActivityProfileBinding
import co.torvotro.cinematv.databinding.ActivitySearchBinding
import co.torvotro.cinematv.databinding.NewOrderDialogBinding
import co.torvotro.cinematv.model.Comment
import co.torvotro.cinematv.model.Data
import co.torvotro.cinematv.model.EmptyResponse
import co.torvotro.cinematv.model.EpisodesResponse
import co.torvotro.cinematv.model.ErrorResponse
import co.torvotro.cinematv.model.Filter
import co.torvotro.cinematv.model.FilterData
import co.torvotro.cinematv.model.LinksResponse
import co.torvotro.cinematv.model.MoreResponse
import co.torvotro.cinematv.model.PostInfoResponse
import co.torvotro.cinematv.model.ProfileResponse
import co.torvotro.cinematv.model.SearchResponse
import co.torvotro.cinematv.player.PlaybackFragment
import java.util.HashMap
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Ref

// Routes a single-argument callback to the handler selected by kind.
class CallbackDispatcher(
    val target: Any?,
    val argument: Any?,
    val kind: Int
) : (Any?) -> Any? {
    /**
     * Each branch casts target, argument and value to the types its handler expects, so a null or
     * mismatched object throws before the handler runs. Any kind outside 0..10 goes to the last
     * branch. That branch casts only target, to Ref.BooleanRef, and passes argument and value
     * through uncast.
     */
    override fun invoke(value: Any?): Any? = when (kind) {
        // Kinds are matched by number, so renumbering a branch sends existing dispatchers to a
        // different handler.
        0 -> FilterAdapter.Holder.invokeClick(
            target as FilterAdapter, argument as Filter, value as FilterData
        )
        1 -> ActorActivity.onFetchSuccess(
            target as ActorActivity, argument as ActivityActorBinding, value as PostInfoResponse
        )
        2 -> CommentDialog.onDeleteSuccess(
            target as CommentDialog, argument as Comment, value as EmptyResponse
        )
        3 -> DetailsActivity.onSeasonOpened(
            target as DetailsActivity, argument as PostInfoResponse, value as Data
        )
        4 -> MainFragment.onWatchRemoved(
            target as MainFragment, argument as Data, value as EmptyResponse
        )
        5 -> MoreActivity.handleMoreResponse(
            target as MoreActivity, argument as ActivityMoreBinding, value as MoreResponse
        )
        6 -> OrderActivity.onSendOrderError(
            target as OrderActivity, argument as NewOrderDialogBinding, value as ErrorResponse
        )
        // Unlike the other kinds, kind 7 carries the binding in target and the activity in
        // argument.
        7 -> ProfileActivity.bindProfile(
            target as ActivityProfileBinding, argument as ProfileActivity, value as ProfileResponse
        )
        8 -> SearchActivity.onSearchResults(
            target as SearchActivity, argument as ActivitySearchBinding, value as SearchResponse
        )
        // Kind 9 carries a HashMap as target and a Function0 as argument rather than an owning
        // screen.
        9 -> StartActivity.onWatchHistorySent(
            target as HashMap<*, *>, argument as Function0<*>, value as EmptyResponse
        )
        10 -> PlaybackFragment.handleEpisodesResponse(
            target as PlaybackFragment, argument as LinksResponse, value as EpisodesResponse
        )
        else -> kotlin.sequences.`SequencesKt___SequencesKt$minus$1`.a(
            target as Ref.BooleanRef, argument, value
        )
    }
}
