/*
 * Sends one callback value to one of eleven handlers, picked by an integer kind that is fixed when
 * the object is built. The caller supplies a receiver (target), a captured extra value (argument)
 * and a kind, then passes the instance wherever a one-argument function is expected. invoke casts
 * target and argument to the types that kind expects and passes them, with the incoming value, to
 * that handler. Instances hold no shared state, and only the fallback branch changes anything,
 * through the Ref.BooleanRef it receives as target.
 */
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
import kotlin.jvm.internal.Ref

// Routes a single-argument callback to the handler selected by kind.
class CallbackDispatcher(
    val target: Any?,
    val argument: Any?,
    val kind: Int
) : (Any?) -> Any? {
    /**
     * None of the casts is checked against kind until invoke runs, so a mismatched target,
     * argument or value throws ClassCastException at call time, not at construction. Any kind
     * outside 0 to 10 falls to the last branch, whose Boolean result is the keep flag for a
     * filter. For example, filtering [a, b, a] with argument a keeps [b, a]: the first a flips the
     * ref and returns false, and the later values return true.
     */
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> (target as FilterAdapter).click(argument as Filter, value as FilterData)
        // ActorActivity.fetch's success lambda, written inline there.
        1 -> (target as ActorActivity).run {
            (argument as ActivityActorBinding).scrollView.visible()
            // argument is already smart-cast to ActivityActorBinding by the cast on the line
            // above, so it needs no second cast here.
            argument.loadingLayout.finished()
            setupUI(value as PostInfoResponse)
        }
        2 -> CommentDialog.onDeleteSuccess(
            target as CommentDialog, argument as Comment, value as EmptyResponse
        )
        3 -> (target as DetailsActivity).onSeasonOpened(
            argument as PostInfoResponse, value as Data
        )
        4 -> MainFragment.onWatchRemoved(
            target as MainFragment, argument as Data, value as EmptyResponse
        )
        5 -> (target as MoreActivity).handleMoreResponse(value as MoreResponse)
        6 -> (target as OrderActivity).onSendOrderError(argument as NewOrderDialogBinding, value as ErrorResponse)
        // This kind reads the activity from argument, not target, so the creator must put the
        // ProfileActivity in that slot.
        7 -> (argument as ProfileActivity).bindProfile(value as ProfileResponse)
        8 -> (target as SearchActivity).onSearchResults(
            argument as ActivitySearchBinding, value as SearchResponse
        )
        // The HashMap and function-type casts cannot check generic parameters at runtime, so a
        // wrongly typed map fails only when the handler reads from it.
        9 -> StartActivity.onWatchHistorySent(
            target as HashMap<Number, Number>, argument as () -> Unit, value as EmptyResponse
        )
        10 -> (target as PlaybackFragment).handleEpisodesResponse(
            argument as LinksResponse, value as EpisodesResponse
        )
        // The stdlib filter step of Sequence.minus: drop only the first value equal to argument.
        else -> (target as Ref.BooleanRef).let { removed ->
            if (!removed.element && value == argument) { removed.element = true; false } else true
        }
    }
}
