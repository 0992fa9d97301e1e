/*
 * UI form of a cover: an optional url, media-kind flags and an optional fallback image resource.
 */
package com.quarefen.heartratemonitor.data.model

data class CoverUiModel(
    val url: String? = null,
    val isVideo: Boolean = false,
    val isGif: Boolean = false,
    val isImage: Boolean = false,
    val defaultImageRes: Int? = null
) {
    // isImage does not take part in equality and hashing
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CoverUiModel) return false
        if (url != other.url) return false
        if (isVideo != other.isVideo) return false
        if (isGif != other.isGif) return false
        if (defaultImageRes != other.defaultImageRes) return false
        return true
    }

    override fun hashCode(): Int {
        // A null url hashes to 0, the same as a null defaultImageRes below.
        var result = url?.hashCode() ?: 0
        result = 31 * result + isVideo.hashCode()
        result = 31 * result + isGif.hashCode()
        // With all defaults the hash is 0, then 31*0+1237=1237, then 31*1237+1237=39584, then
        // 31*39584+0=1227104.
        result = 31 * result + (defaultImageRes ?: 0)
        return result
    }

    companion object {
        /**
         * Builds a cover with no url, flagged as an image and carrying only the resource id; it
         * equals CoverUiModel(defaultImageRes = id) even though that one is not flagged as an
         * image.
         */
        fun defaultCoverUi(defaultImageRes: Int) =
            CoverUiModel(
                isImage = true,
                defaultImageRes = defaultImageRes,
            )
    }
}
