/*
 * Routes Google Play Billing callbacks into PurchaseManager state. onPurchasesUpdated behaves
 * differently by mode: mode 1 acknowledges purchases and ends by setting purchasingState, and any
 * other mode adds purchases to the manager. onQueryPurchases reports the first completed purchase
 * when the manager holds none, then acknowledges subscription purchases and adds the rest.
 */
package app.data

import app.logging.AppLogging
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PurchaseListener(
    val purchaseManager: PurchaseManager,
    val mode: Int,
) {

    fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>) {
        when (mode) {
            1 -> {
                // A non-zero response code skips the purchase handling but still falls through to
                // the state update below.
                if (result.responseCode == 0) {
                    if (purchases.isEmpty()) {
                        purchaseManager.purchasesBySku.clear()
                        purchaseManager.updatePurchasesState()
                    } else {
                        for (purchase in purchases) {
                            purchaseManager.acknowledgePurchase(purchase)
                        }
                    }
                }

                AppLogging.logger.d()
                purchaseManager.hasPurchases()
                AppLogging.logger.logDebug()
                // Set to true after every callback in this mode, whatever the response code.
                purchaseManager.purchasingState.value = true
            }
            else -> {
                if (result.responseCode == 0) {
                    if (purchases.isEmpty()) {
                        // An empty successful result replaces the flow's value with a fresh empty
                        // list.
                        purchaseManager.purchasesFlow.value = ArrayList()
                    } else {
                        for (purchase in purchases) {
                            purchaseManager.addPurchase(purchase)
                        }
                    }
                }
            }
        }
    }

    fun onQueryPurchases(billingResult: BillingResult, purchases: List<Purchase>?) {
        if (billingResult.responseCode == 0) {
            if (!purchaseManager.hasPurchases() && purchases != null) {
                // First purchase that is not pending
                val purchase = purchases.firstOrNull { it.purchaseState == Purchase.PurchaseState.PURCHASED }
                if (purchase != null) {
                    // Launched in a standalone IO scope that nothing here cancels, so the report
                    // outlives this call and runs alongside the loop below.
                    CoroutineScope(Dispatchers.IO).launch {
                        PurchaseReportCoroutine(purchase, purchaseManager).run(this)
                    }
                }
            }

            if (purchases != null) {
                for (purchase in purchases) {
                    // Purchases whose first product has no entry in skuDetailsMap are skipped
                    // here, although the report above still runs for them.
                    val details = purchaseManager.skuDetailsMap[purchase.products.first()] ?: continue

                    // Subscriptions are acknowledged; every other product type is added to the
                    // manager.
                    if (details.productType == "subs") {
                        purchaseManager.acknowledgePurchase(purchase)
                    } else {
                        purchaseManager.addPurchase(purchase)
                    }
                }
            }
        }
    }
}
