package co.torvotro.cinematv.controller

import co.torvotro.cinematv.model.Data
import co.torvotro.cinematv.model.Order
import co.torvotro.cinematv.model.PostInfoResponse
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

/**
 * One class serving three callbacks: arity picks the target, f0 and f1 hold captured values, p1
 * and p2 are call arguments. A type mismatch throws ClassCastException.
 */
class ActorOrderLambda(
    val f0: Any,
    val f1: Any,
    val arity: Int
) : Function2<Any?, Any?, Any?> {
    override operator fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? =
        when (arity) {
            0 -> (f0 as ActorActivity).onCardClick(f1 as PostInfoResponse, p1 as Data, p2 as Int?)
            1 -> (f0 as OrderActivity).onOrderChanged(p1 as Order, p2 as Int?)
            // The stdlib fold step of CombinedContext.writeReplace: store the element at index++.
            else -> (f0 as Array<CoroutineContext>).set((f1 as Ref.IntRef).element++, p2 as CoroutineContext.Element)
        }
}
