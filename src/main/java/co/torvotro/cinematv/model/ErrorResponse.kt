/*
 * Holds an error type and the list of Error entries parsed from JSON.
 */
package co.torvotro.cinematv.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * errors defaults to an empty list rather than null.
 */
@Keep
data class ErrorResponse(
    @SerializedName("type") val type: String? = null,
    @SerializedName("errors") val errors: ArrayList<Error>? = arrayListOf(),
)
