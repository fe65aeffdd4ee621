/*
 * Holds the list of sections from one JSON reply.
 */
package co.torvotro.cinematv.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * An absent sections key leaves an empty list, while a JSON null gives null.
 */
@Keep
data class MoreResponse(
    @SerializedName("sections") val sections: ArrayList<Section>? = arrayListOf()
)
