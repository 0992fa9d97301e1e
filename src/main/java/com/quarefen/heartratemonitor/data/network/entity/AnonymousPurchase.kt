/*
 * A purchase record for Gson. Only purchaseToken is non-null, so the token is the one field every
 * instance is sure to carry.
 */
package com.quarefen.heartratemonitor.data.network.entity

import com.google.gson.annotations.SerializedName

data class AnonymousPurchase(
    @SerializedName("appsflyer_id")
    val appsFlyerId: String?,
    @SerializedName("fb_advertiser_id")
    val advertiseId: String?,
    @SerializedName("purchase_token")
    val purchaseToken: String,
    @SerializedName("user_id")
    val userId: String?,
    @SerializedName("placement")
    val placement: String?,
    @SerializedName("product_id")
    val productId: String?,
)
