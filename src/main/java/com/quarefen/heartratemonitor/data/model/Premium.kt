/*
 * Holds the premium state: an access flag, an expiry value and a sku string.
 */
package com.quarefen.heartratemonitor.data.model

data class Premium(
    val hasPremium: Boolean,
    val premiumExpiredAt: Long,
    val sku: String,
) {
    /**
     * Defaults to no premium, expiry 0 and an empty sku.
     */
    constructor() : this(
        hasPremium = false,
        premiumExpiredAt = 0L,
        sku = "",
    )

}
