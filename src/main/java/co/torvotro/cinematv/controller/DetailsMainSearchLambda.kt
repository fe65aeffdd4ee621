package co.torvotro.cinematv.controller

import co.torvotro.cinematv.model.Data
import co.torvotro.cinematv.model.FilterResponse
import kotlin.jvm.internal.Ref

/**
 * The kind value picks the target. The last branch reads second as the activity and first as the
 * response, the reverse of the other branches.
 */
class DetailsMainSearchLambda(
    val first: Any,
    val second: Any,
    val kind: Int
) : Function0<Any?> {
    override operator fun invoke(): Any? =
        when (kind) {
            0 -> (first as DetailsActivity).fetch((second as Ref.IntRef).element)
            1 -> MainFragment.removeFromWatchHistory(first as Data,second as MainFragment)
            else -> (second as SearchActivity).buildFilters(first as FilterResponse)
        }
}
