/*
 * Gson wrapper for a list of Order entries; any entry may be null.
 */
package co.torvotro.cinematv.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class OrdersResponse(
    @SerializedName("orders")
    val orders: ArrayList<Order?>? = arrayListOf()
)
