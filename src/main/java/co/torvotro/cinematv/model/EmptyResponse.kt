package co.torvotro.cinematv.model

import androidx.annotation.Keep

/**
 * Body of the endpoints whose answer carries nothing the app reads; any JSON object parses.
 */
@Keep
class EmptyResponse
