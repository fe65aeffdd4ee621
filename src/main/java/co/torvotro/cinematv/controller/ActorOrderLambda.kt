@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package co.torvotro.cinematv.controller

import co.torvotro.cinematv.databinding.ActivityOrderBinding
import co.torvotro.cinematv.model.Data
import co.torvotro.cinematv.model.Order
import co.torvotro.cinematv.model.PostInfoResponse
import kotlin.coroutines.CombinedContext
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
            0 -> ActorActivity.onCardClick(f0 as ActorActivity,f1 as PostInfoResponse,p1 as Data,p2 as Int)
            1 -> OrderActivity.onOrderChanged(f0 as OrderActivity,f1 as ActivityOrderBinding,p1 as Order,p2 as Int)
            else -> CombinedContext.b(f0 as Array<CoroutineContext>,f1 as Ref.IntRef,p1 as Unit,p2 as CoroutineContext.Element)
        }
}
