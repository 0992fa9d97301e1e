/*
 * Gson-mapped response of the premium check, with the payload nested under a "data" key: premium
 * flag, sku, grace-period flag and expiry string.
 */
package com.quarefen.heartratemonitor.data.network.entity

import com.google.gson.annotations.SerializedName

data class PaymentResult(
	@SerializedName("data")
	val data: Data,
) {
	data class Data(

		@SerializedName("is_premium")
		val isPremium: Boolean,

		@SerializedName("sku")
		val sku: String,

		@SerializedName("is_in_grace_period")
		val isInGracePeriod: Boolean,

		@SerializedName("premium_expired_at")
		val premiumExpiredAt: String,

		)
}
