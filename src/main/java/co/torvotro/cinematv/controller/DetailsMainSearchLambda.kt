package co.torvotro.cinematv.controller

import co.torvotro.cinematv.model.Data
import co.torvotro.cinematv.model.FilterResponse
import kotlin.jvm.internal.Ref

/**
 * The arity value picks the target. The last branch reads f1 as the activity and f0 as the
 * response, the reverse of the other branches.
 */
class DetailsMainSearchLambda(
    val f0: Any,
    val f1: Any,
    val arity: Int
) : Function0<Any?> {
    override operator fun invoke(): Any? =
        when (arity) {
            0 -> (f0 as DetailsActivity).fetch((f1 as Ref.IntRef).element)
            1 -> MainFragment.removeFromWatchHistory(f0 as Data,f1 as MainFragment)
            else -> (f1 as SearchActivity).buildFilters(f0 as FilterResponse)
        }
}
