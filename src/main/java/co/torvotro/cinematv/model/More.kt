/*
 * Wraps a single numeric id read from JSON.
 */
package co.torvotro.cinematv.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * An absent id key leaves 0, not null.
 */
@Keep
data class More(
    @SerializedName("id") val id: Int? = 0
)
