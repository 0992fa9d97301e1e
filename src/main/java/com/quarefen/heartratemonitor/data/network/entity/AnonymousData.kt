/*
 * Bundles device, locale and user identifiers into one object, which Gson writes under the
 * snake_case key named in each SerializedName.
 */
package com.quarefen.heartratemonitor.data.network.entity

import com.google.gson.annotations.SerializedName

/**
 * Nullable properties can stay null when an identifier is unavailable. Every non-null string has
 * no default and must be passed at construction.
 */
data class AnonymousData(
    @SerializedName("user_data")
    val user: UserData?,
    @SerializedName("device_os_version")
    val deviceOsVersion: String,
    @SerializedName("device_udid")
    val deviceUid: String,
    @SerializedName("appsflyer_id")
    val appsFlyerId: String?,
    @SerializedName("fb_pixel_id")
    val fbPixelId: String?,
    @SerializedName("locale")
    val locale: String,
    @SerializedName("user_id")
    val userId: String?,
    @SerializedName("device_info")
    val deviceInfo: String,
    @SerializedName("platform")
    val platform: String,
    @SerializedName("fb_advertiser_id")
    val advertiserId: String?,
    @SerializedName("client_version_name")
    val clientVersionName: String,
) {
    data class UserData(
        @SerializedName("user_agent")
        val userAgent: String,
        @SerializedName("fb_click_id")
        val fbClickId: String,
    )
}
