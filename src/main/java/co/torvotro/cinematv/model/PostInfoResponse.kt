/*
 * Holds a parsed post-info reply: the post itself plus its list of sections.
 */
package co.torvotro.cinematv.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PostInfoResponse(
    @SerializedName("post_info")
    val postInfo: PostInfo? = null,
    @SerializedName("sections")
    val sections: ArrayList<Section>? = arrayListOf()
)
