/*
 * Holds the error-code strings that callers compare against.
 */
package co.torvotro.cinematv.utilities

object ErrorCodes {
    const val AUTH_58 = "AUTH_58"
}
