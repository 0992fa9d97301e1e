/*
 * Cover parsed by Gson, holding a url and a media type string.
 */
package com.quarefen.heartratemonitor.data.model

import com.google.gson.annotations.SerializedName

data class Cover(
    @SerializedName("url") val url: String,
    @SerializedName("type") val type: String
) {
    /**
     * Exact, case-sensitive matches, so any other type string makes all three checks false.
     */
    fun isVideo(): Boolean = type == "video"
    fun isGif(): Boolean = type == "gif"
    fun isImage(): Boolean = type == "image"
}
