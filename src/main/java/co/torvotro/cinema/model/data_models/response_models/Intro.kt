/*
 * Holds an optional start and end pair that Gson reads from keys "start" and "end", and that can
 * be passed as a Parcelable.
 */
package co.torvotro.cinema.model.data_models.response_models

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class Intro(
    @SerializedName("start")
    val start: Long? = null,
    @SerializedName("end")
    val end: Long? = null
) : Parcelable
