/*
 * Keeps one shared discover response and one filter response for the process, plus a filter-loaded
 * flag.
 */
package co.torvotro.cinematv.services

import co.torvotro.cinematv.model.DiscoverResponse
import co.torvotro.cinematv.model.FilterResponse

object ResponseData {

    var didLoadFilter : Boolean = false
    val discover = DiscoverResponse()
    val filter = FilterResponse()
}
