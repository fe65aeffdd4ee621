/*
 * Gson wrapper for a list of comments; any entry may be null.
 */
package co.torvotro.cinematv.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CommentsResponse(
    @SerializedName("comments")
    val comments: ArrayList<Comment?>? = arrayListOf()
)
