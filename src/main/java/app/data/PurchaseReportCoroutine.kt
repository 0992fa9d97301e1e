/*
 * Reports a completed purchase in two guarded stages. The first stage takes the product id and the
 * tracker. The second tracks a product event and then sends the purchase to the anonymous
 * repository, tagged with the current paywall source.
 */
package app.data

import app.analytics.ProductEvent
import app.analytics.UserPropertiesTracker
import analytics.ProviderType
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * Reports a purchase to the analytics tracker and the anonymous data repository;
 * any failure cancels the given scope.
 */
class PurchaseReportCoroutine(
    private val purchase: Purchase,
    private val manager: PurchaseManager
) {
    suspend fun run(coroutineScope: CoroutineScope) {
        val productId: String
        val tracker: UserPropertiesTracker
        try {
            // If skus is empty, first() throws. The scope is then cancelled and nothing is
            // reported.
            productId = purchase.skus.first()
            tracker = manager.analytic
        } catch (exception: Exception) {
            coroutineScope.cancel(null)
            return
        }

        try {
            // A null order id is reported as an empty string.
            val orderId = purchase.orderId ?: ""
            val rawPriceMicros = manager.getPriceAmountMicros(productId)
            // The micros value is sent as text unchanged, so 4990000 becomes "4990000".
            tracker.trackEvent(ProductEvent(productId, orderId, rawPriceMicros.toString()))

            val currentPlacement = manager.sessionRepository.paywallPlacement
            val repo = manager.anonymousDataRepository
            val token = purchase.purchaseToken
            val source = currentPlacement.source
            // When no AppsFlyer logger is registered, the repository receives a null token.
            val provider = tracker.loggers[ProviderType.APPS_FLYER]
            repo.sendAnonymousPurchase(
                token = token,
                sourceCampaign = source,
                productId = productId,
                appsflyerToken = provider?.getToken()
            )
        } catch (exception: Exception) {
            // If the repository call fails, the event tracked above stays sent.
            coroutineScope.cancel(null)
        }
    }
}
