/*
 * Maps one update entry from JSON through Gson, with text, a link, a version code and an SDK range
 * read from os_sdk_from and os_sdk_to.
 */
package co.torvotro.cinematv.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so callers must handle absent keys.
 */
@Keep
data class UpdateInfo(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("link")
    val link: String? = null,
    @SerializedName("version_code")
    val versionCode: Int? = null,
    @SerializedName("update")
    val update: String? = null,
    @SerializedName("os_sdk_from")
    val osSdkFrom: Int? = null,
    @SerializedName("os_sdk_to")
    val osSdkTo: Int? = null,
    @SerializedName("type")
    val type: String? = null
)
