// Stand-in for Play Billing: connects and answers unpaid (no products, no purchases); only a test's own setTestPurchases / setTestProductDetails give purchases / products.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import org.json.JSONObject

class BillingResult(val responseCode: Int, val debugMessage: String = "") {
    override fun toString() = "Response Code: $responseCode, Debug Message: $debugMessage"
}

interface BillingClientStateListener {
    fun onBillingSetupFinished(billingResult: BillingResult)
    fun onBillingServiceDisconnected()
}
fun interface PurchasesUpdatedListener { fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) }
fun interface ProductDetailsResponseListener { fun onProductDetailsResponse(billingResult: BillingResult, productDetailsList: List<ProductDetails>) }
fun interface PurchasesResponseListener { fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: List<Purchase>) }
fun interface AcknowledgePurchaseResponseListener { fun onAcknowledgePurchaseResponse(billingResult: BillingResult) }

/** A purchase as Play reports it: its JSON and signature. */
class Purchase(val originalJson: String, val signature: String) {
    private val json = JSONObject(originalJson)
    object PurchaseState { const val UNSPECIFIED_STATE = 0; const val PURCHASED = 1; const val PENDING = 2 }
    val orderId: String? get() = json.optString("orderId").ifEmpty { null }
    val purchaseToken: String get() = json.optString("token", json.optString("purchaseToken"))
    val purchaseState: Int get() = if (json.optInt("purchaseState", 1) == 4) PurchaseState.PENDING else PurchaseState.PURCHASED
    val isAcknowledged: Boolean get() = json.optBoolean("acknowledged", true)
    val products: List<String>
        get() = json.optJSONArray("productIds")?.let { a -> List(a.length()) { a.getString(it) } }
            ?: listOfNotNull(json.optString("productId").ifEmpty { null })
    val skus: List<String> get() = products
    override fun toString() = "Purchase. Json: $originalJson"
}

class ProductDetails(
    val productId: String,
    val productType: String,
    val subscriptionOfferDetails: List<SubscriptionOfferDetails>?,
    val oneTimePurchaseOfferDetails: OneTimePurchaseOfferDetails?,
) {
    class OneTimePurchaseOfferDetails(val priceAmountMicros: Long, val formattedPrice: String = "")
    class SubscriptionOfferDetails(val offerToken: String, val pricingPhases: PricingPhases)
    class PricingPhases(val pricingPhaseList: List<PricingPhase>)
    class PricingPhase(val priceAmountMicros: Long, val formattedPrice: String = "", val billingPeriod: String = "")
}

class QueryProductDetailsParams private constructor(val productList: List<Product>) {
    class Product private constructor(val productId: String, val productType: String) {
        class Builder {
            private var id = ""; private var type = ""
            fun setProductId(id: String) = apply { this.id = id }
            fun setProductType(type: String) = apply { this.type = type }
            fun build() = Product(id, type)
        }
        companion object { @JvmStatic fun newBuilder() = Builder() }
    }
    class Builder {
        private var list: List<Product> = emptyList()
        fun setProductList(list: List<Product>) = apply { this.list = list }
        fun build() = QueryProductDetailsParams(list)
    }
    companion object { @JvmStatic fun newBuilder() = Builder() }
}

class BillingFlowParams private constructor(val productDetailsParamsList: List<ProductDetailsParams>) {
    class ProductDetailsParams private constructor(val productDetails: ProductDetails?, val offerToken: String?) {
        class Builder {
            private var details: ProductDetails? = null; private var token: String? = null
            fun setProductDetails(details: ProductDetails) = apply { this.details = details }
            fun setOfferToken(token: String) = apply { this.token = token }
            fun build() = ProductDetailsParams(details, token)
        }
        companion object { @JvmStatic fun newBuilder() = Builder() }
    }
    class Builder {
        private var list: List<ProductDetailsParams> = emptyList()
        fun setProductDetailsParamsList(list: List<ProductDetailsParams>) = apply { this.list = list }
        fun build() = BillingFlowParams(list)
    }
    companion object { @JvmStatic fun newBuilder() = Builder() }
}

class QueryPurchasesParams private constructor(val productType: String) {
    class Builder {
        private var type = ""
        fun setProductType(type: String) = apply { this.type = type }
        fun build() = QueryPurchasesParams(type)
    }
    companion object { @JvmStatic fun newBuilder() = Builder() }
}

class AcknowledgePurchaseParams private constructor(val purchaseToken: String) {
    class Builder {
        private var token = ""
        fun setPurchaseToken(token: String) = apply { this.token = token }
        fun build() = AcknowledgePurchaseParams(token)
    }
    companion object { @JvmStatic fun newBuilder() = Builder() }
}

class BillingClient private constructor(private val listener: PurchasesUpdatedListener?) {
    /**
     * Only these three response codes exist here; Play Billing defines many more, such as
     * ITEM_ALREADY_OWNED and ERROR.
     */
    object BillingResponseCode { const val OK = 0; const val USER_CANCELED = 1; const val SERVICE_DISCONNECTED = -1 }
    object ProductType { const val INAPP = "inapp"; const val SUBS = "subs" }

    class Builder(private val context: Context) {
        private var listener: PurchasesUpdatedListener? = null
        fun setListener(listener: PurchasesUpdatedListener) = apply { this.listener = listener }
        /**
         * Does nothing here and returns the builder unchanged, whereas Play Billing enables
         * pending purchases.
         */
        fun enablePendingPurchases() = this
        fun build() = BillingClient(listener)
    }

    var isReady = false
        private set

    /**
     * Reports OK at once on the caller's thread, unlike Play Billing, which binds to the Play
     * Store service and answers asynchronously.
     */
    fun startConnection(listener: BillingClientStateListener) {
        synchronized(clients) { clients.add(this) }
        isReady = true
        listener.onBillingSetupFinished(BillingResult(BillingResponseCode.OK))
    }

    fun endConnection() {
        synchronized(clients) { clients.remove(this) }
        isReady = false
    }

    /**
     * Answers synchronously from the test hook's list rather than from Play, so it is empty until
     * setTestProductDetails is called.
     */
    fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) =
        listener.onProductDetailsResponse(BillingResult(if (isReady) BillingResponseCode.OK else BillingResponseCode.SERVICE_DISCONNECTED),
            synchronized(clients) { testProductDetails.filter { d -> params.productList.any { it.productId == d.productId && it.productType == d.productType } } })

    /**
     * Ignores the requested product type and readiness: it always reports OK with every test
     * purchase.
     */
    fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener) =
        listener.onQueryPurchasesResponse(BillingResult(BillingResponseCode.OK), synchronized(clients) { testPurchases.toList() })

    /**
     * Always reports OK and sends nothing, whereas Play Billing records the acknowledgement.
     */
    fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) =
        listener.onAcknowledgePurchaseResponse(BillingResult(BillingResponseCode.OK))

    /** No Play Store here: the purchase screen is left unpaid, as if the user backed out. */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        listener?.onPurchasesUpdated(BillingResult(BillingResponseCode.USER_CANCELED), null)
        return BillingResult(BillingResponseCode.OK)
    }

    companion object {
        private val clients = ArrayList<BillingClient>()
        private var testPurchases: List<Purchase> = emptyList()
        private var testProductDetails: List<ProductDetails> = emptyList()
        @JvmStatic fun newBuilder(context: Context) = Builder(context)

        /** Test hook: the user's purchases from now on; connected clients are told, as Play does after a purchase. */
        @JvmStatic fun setTestPurchases(purchases: List<Purchase>) {
            synchronized(clients) { testPurchases = purchases; clients.toList() }.forEach { it.listener?.onPurchasesUpdated(BillingResult(BillingResponseCode.OK), purchases) }
        }

        /** Test hook: the product details Play gives to the product queries made from now on. */
        @JvmStatic fun setTestProductDetails(details: List<ProductDetails>) = synchronized(clients) { testProductDetails = details }
    }
}
