package co.torvotro.cinematv.model

import androidx.annotation.Keep
import co.torvotro.cinema.model.data_models.response_models.Intro
import com.google.gson.annotations.SerializedName

/**
 * intro and outro bounds are in milliseconds.
 */
@Keep
data class ParentalAccess(
    @SerializedName("levels")
    val levels: ArrayList<Level>? = arrayListOf(),
    @SerializedName("intro")
    val intro: Intro? = null,
    @SerializedName("outro")
    val outro: Intro? = null
)
