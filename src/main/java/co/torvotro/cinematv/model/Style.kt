/*
 * Holds an item's styling strings, mapped from JSON by Gson and passable between Android
 * components as a Parcelable.
 */
package co.torvotro.cinematv.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
@Keep
data class Style(
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("background_color")
    val backgroundColor: String? = null,
    @SerializedName("logo")
    val logo: String? = null
) : Parcelable
