/*
 * Gson wrapper for a list of Data cards under the key data.
 */
package co.torvotro.cinematv.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class OrderPostsResponse(
    @SerializedName("data")
    val data: ArrayList<Data?>? = arrayListOf()
)
