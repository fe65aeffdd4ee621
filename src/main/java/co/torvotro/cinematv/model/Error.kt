/*
 * Describes one error from a JSON error body: its code, title, message and the field it concerns.
 */
package co.torvotro.cinematv.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable.
 */
@Keep
data class Error(
    @SerializedName("code") val code: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("field") val field: String? = null,
)
