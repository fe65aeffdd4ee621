package co.torvotro.cinematv.controller

import co.torvotro.cinematv.model.Data
import co.torvotro.cinematv.model.Order
import co.torvotro.cinematv.model.PostInfoResponse
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

/**
 * One class serving three callbacks: kind picks the target, first and second hold captured values, p1
 * and p2 are call arguments. A type mismatch throws ClassCastException.
 */
class ActorOrderLambda(
    val first: Any,
    val second: Any,
    val kind: Int
) : Function2<Any?, Any?, Any?> {
    override operator fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? =
        when (kind) {
            0 -> (first as ActorActivity).onCardClick(second as PostInfoResponse, p1 as Data, p2 as Int?)
            1 -> (first as OrderActivity).onOrderChanged(p1 as Order, p2 as Int?)
            // The stdlib fold step of CombinedContext.writeReplace: store the element at index++.
            else -> (first as Array<CoroutineContext>).set((second as Ref.IntRef).element++, p2 as CoroutineContext.Element)
        }
}
