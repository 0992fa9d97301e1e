/*
 * Tracks Google Play Billing purchases and publishes whether the user counts as having a purchase.
 * Construction builds the BillingClient, publishes an initial state on an IO coroutine and then
 * connects. A successful connection loads product details into skuDetailsMap and queries existing
 * subscription and in-app purchases. Purchases from the client's listener pass through
 * processPurchases, which records purchased ones in purchasesFlow and purchasesBySku and
 * acknowledges them. updatePurchasesState recomputes hasPurchasesState from purchasesBySku and the
 * isPurchasing and isRestoring flags, and observePurchasesWithTimeout combines that with a free
 * premium preference.
 */
package app.data

import app.analytics.InfoRow
import app.analytics.UserPropertiesTracker
import android.content.Context
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.quarefen.heartratemonitor.data.remoteconfig.RemoteConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.heartrate2.Logger2
import app.session.PreferencesRepository

class PurchaseManager(
    applicationContext: Context,
    val preferences: PreferencesRepository,
    private val remoteConfig: RemoteConfig,
    val analytic: UserPropertiesTracker,
    val anonymousDataRepository: AnalyticsRepository,
    val sessionRepository: @JvmSuppressWildcards PlacementState
) {

    /**
     * This changes only when updatePurchasesState runs, so it can lag behind hasPurchases() until
     * the next update.
     */
    val hasPurchasesState = MutableStateFlow(false)
    val purchasingState = MutableStateFlow(false)
    /**
     * The setter pushes the value into purchasingState but does not call updatePurchasesState, so
     * hasPurchasesState only reflects it at the next update.
     */
    var isPurchasing = false
        set(value) {
            field = value
            purchasingState.value = value
        }
    /**
     * The setter republishes state at once, and hasPurchases() counts restoring as owning a
     * purchase, so hasPurchasesState turns true while a restore runs.
     */
    var isRestoring = false
        set(value) {
            field = value
            updatePurchasesState()
        }

    /**
     * Flow을 통해 모든 구매 목록을 제공
     */
    val purchasesFlow = MutableStateFlow<List<Purchase>>(emptyList())

    /**
     * Filled by product details queries, keyed by product id; shown code adds or replaces entries
     * but never removes them.
     */
    val skuDetailsMap: HashMap<String, ProductDetails> = HashMap()
    /**
     * Keyed by a purchase's first product id, so a later purchase with the same first id replaces
     * the earlier one; any entry makes hasPurchases() true.
     */
    val purchasesBySku = HashMap<String, Purchase>()

    lateinit var billingClient: BillingClient

    /**
     * billingClient must be assigned before startConnection uses it. The status coroutine
     * publishes whatever has been recorded by the time it runs.
     */
    init {
        setupBillingClient(applicationContext)
        Logger2.debug()
        obtainSubscriptionsStatus()
        startConnection()
    }

    /**
     * Publishes the current purchases state in the background
     */
    fun obtainSubscriptionsStatus() {
        // Each call makes a new standalone CoroutineScope, so the job is tied to no lifecycle and
        // cannot be cancelled from here.
        CoroutineScope(Dispatchers.IO).launch {
            updatePurchasesState()
        }
    }

    private fun setupBillingClient(applicationContext: Context) {
        billingClient = BillingClient.newBuilder(applicationContext)
            .setListener { billingResult: BillingResult, purchases: List<Purchase>? ->
                Logger2.debug(billingResult.toString())
                // PurchaseListener receives every update first; only an OK response with a
                // non-null list is then processed here.
                PurchaseListener(this, 0).onQueryPurchases(billingResult, purchases)

                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
                    processPurchases(purchases, billingResult)
                }
            }
            .enablePendingPurchases()
            .build()
    }

    private fun processPurchases(
        orders: List<Purchase>, billingResult: BillingResult? = null
    ) {
        // Only PURCHASED orders are recorded and acknowledged; pending and other states fall
        // through the when and are only logged.
        orders.forEach { order ->
            Logger2.debug(
                billingResult?.responseCode?.toString() ?: ("responseCode empty " + order.toString())
            )
            when (order.purchaseState) {
                Purchase.PurchaseState.PURCHASED -> {
                    addPurchase(order)
                    acknowledgePurchase(order)
                }
            }
        }
    }

    fun acknowledgePurchase(purchase: Purchase) {
        Logger2.debug(purchase.toString())

        // The state is checked again so direct callers cannot record a purchase that is not yet
        // PURCHASED.
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            Logger2.lazyDebug {
                "acknowledged: " + purchase.isAcknowledged.toString()
            }
            // Already acknowledged purchases skip the request. The response is only logged, and
            // nothing here retries a failed acknowledgement.
            if (!purchase.isAcknowledged) {
                Logger2.lazyDebug { purchase.toString() }

                val acknowledgePurchaseResponseListener = AcknowledgePurchaseResponseListener {
                    Logger2.info(it.toString())
                }

                val acknowledgePurchaseParams =
                    AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.purchaseToken)
                        .build()
                billingClient.acknowledgePurchase(
                    acknowledgePurchaseParams, acknowledgePurchaseResponseListener
                )
            }

            Logger2.lazyDebug { purchase.toString() }
            // first() throws on an empty product list, and for a multi-product purchase only the
            // first id becomes the key.
            val purchaseSkuString = purchase.products.first()
            purchasesBySku[purchaseSkuString] = purchase
            analytic.trackProperty(InfoRow(purchaseSkuString, 10))
            // Recomputed after storing, so hasPurchasesState becomes true for this purchase.
            updatePurchasesState()
        }
    }

    fun addPurchase(purchase: Purchase) {
        // Purchases are told apart by their order id
        if (purchasesFlow.value.any { it.orderId == purchase.orderId }) {
            return
        }
        // The list is replaced rather than mutated, so collectors of purchasesFlow see each
        // addition as a new emission.
        purchasesFlow.update { cur -> cur + purchase }
    }

    /**
     * Обновляет состояние наличия покупок на основе актуальных данных
     */
    fun updatePurchasesState() {
        // Example: both flags false and one entry in purchasesBySku gives true, which is written
        // to hasPurchasesState and sent to analytics.
        val _hasPurchases = hasPurchases()

        Logger2.debug(_hasPurchases.toString())

        hasPurchasesState.value = _hasPurchases

        analytic.trackProperty(InfoRow(_hasPurchases))
    }

    /**
     * Любая подписка
     */
    fun hasPurchases(): Boolean {
        // The free premium preference is not part of this check; it enters only through
        // observePurchasesWithTimeout.
        return isPurchasing || purchasesBySku.values.isNotEmpty() || isRestoring
    }

    /**
     * Публичный метод для наблюдения за покупками с таймаутом
     * @return Flow с итогом наличия покупок
     */
    fun observePurchasesWithTimeout(): Flow<Boolean> {
        // isPurchasing is read when either flow emits, not observed, so changing it alone triggers
        // nothing. The debounce passes only values that stay unchanged for 500 ms: false followed
        // by true 100 ms later emits only true.
        return combine(
            preferences.dataStore.data.map { it[PreferencesRepository.freePremiumEnabledKey] == true },
            hasPurchasesState
        ) { extraPurchase, hasPurchases ->
            extraPurchase || hasPurchases || isPurchasing
        }.debounce(PURCHASES_TIMEOUT)
    }

    companion object {
        private const val PURCHASES_TIMEOUT = 500L
        private const val IN_APP_PRODUCT_ID_ = "inapp_1.99"
    }

    fun startConnection() {
        billingClient.startConnection(
            object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    Logger2.debug(billingResult.toString())

                    // On any other response code, skuDetailsMap stays empty and existing purchases
                    // are not loaded.
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        // BillingClient successfully connected, query product details
                        loadProductDetails()
                        // Subscriptions and in-app products are queried separately, each with its
                        // own PurchaseListener instance.
                        billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(), PurchaseListener(this@PurchaseManager, 1)::onPurchasesUpdated)
                        billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(), PurchaseListener(this@PurchaseManager, 2)::onPurchasesUpdated)
                    }
                }

                override fun onBillingServiceDisconnected() {
                    // This method is _usually_ called whenever connection to Play Store is lost
                    // For example, when the Play Store app is stopped or is updating
                    billingClient.endConnection()
                    // After endConnection() was called, startConnection() can not be called again
                }
            },
        )
    }

    fun getProductDetails(productId: String): ProductDetails? {
        return skuDetailsMap[productId]
    }

    /**
     * Returns 0 for an unknown product. For subscriptions it uses the first offer and the first
     * pricing phase with a non-zero price: phases priced 0 and 14990000 micros give 14990000, and
     * if every phase is 0 the result is 0.
     */
    fun getPriceAmountMicros(sku: String): Long {
        val skuDetails = getProductDetails(sku) ?: return 0L

        return if (skuDetails.productType == BillingClient.ProductType.SUBS) {
            skuDetails.subscriptionOfferDetails
                ?.firstOrNull()
                ?.let { offer ->
                    offer.pricingPhases?.pricingPhaseList
                        ?.firstOrNull { it.priceAmountMicros != 0L }
                        ?.priceAmountMicros
                } ?: 0L
        } else {
            skuDetails.oneTimePurchaseOfferDetails?.priceAmountMicros ?: 0L
        }
    }

    private fun loadProductDetails() {
        // The two fixed subscription ids are always queried; the set drops duplicates when remote
        // config lists the same ids.
        val allProductIds = mutableSetOf(
            "heart_rate_monthly_14.99_no_trial",
            "heart_rate_weekly_11.99_intro_3day_0.99",
        )
        val paywallReviews = remoteConfig.monetizeConfig.paywallReviews
        for (product in paywallReviews.onboarding.products) {
            allProductIds.add(product.productId)
        }
        for (product in paywallReviews.inApp.products) {
            allProductIds.add(product.productId)
        }

        querySkuDetails(BillingClient.ProductType.SUBS, allProductIds)
        // The in-app query uses only the single constant id.
        querySkuDetails(BillingClient.ProductType.INAPP, mutableSetOf(IN_APP_PRODUCT_ID_))
    }

    private fun querySkuDetails(productType: String, productIds: MutableSet<String>) {
        Logger2.info(productIds.toString())
        val productList = ArrayList<QueryProductDetailsParams.Product>()

        for (product in productIds) {
            productList.add(
                QueryProductDetailsParams
                    .Product
                    .newBuilder()
                    .setProductId(product)
                    .setProductType(productType)
                    .build(),
            )
        }

        val params = QueryProductDetailsParams.newBuilder().setProductList(productList)
        // The callback runs after this method returns, so getProductDetails returns null for a
        // product until its query has answered.
        billingClient.queryProductDetailsAsync(params.build()) { billingResult, productDetailsList ->
            // Process the result.
            skuDetailsMap.putAll(productDetailsList.associateBy { skuDetails -> skuDetails.productId })
        }
    }

    var premiumFlag = false

    /** Publishes the purchase state again, e.g. after the free premium flag changed. */
    fun refreshPremiumState() = updatePurchasesState()

    /**
     * Like hasPurchases(), this ignores the free premium preference.
     */
    fun isPremium(): Boolean = hasPurchases()
}
