/*
 * Paywall request to buy a product id from an activity.
 */
package app.paywall

import android.app.Activity

data class Buy(val activity: Activity, val productId: String) : QueryBase()
