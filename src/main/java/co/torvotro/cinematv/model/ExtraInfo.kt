/*
 * Plain pair of title and description text, both empty by default.
 */
package co.torvotro.cinematv.model

class ExtraInfo(val title: String = "", val description: String = "")
