/*
 * Status string constants, all lowercase, so matching is case-sensitive.
 */
package co.torvotro.cinematv.utilities

object OrderStatus {
    const val PENDING = "pending"
    const val FINISHED = "finished"
    const val REJECTED = "rejected"
}
