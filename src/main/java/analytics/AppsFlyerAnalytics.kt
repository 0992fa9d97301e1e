/*
 * Wraps AppsFlyerLib as a KeyValueStore and publishes deep links. parseDeepLinkParams reads two
 * keys, and sendDeepLinkData maps them to a DeepLinkData. It then launches a DeferredDataSender,
 * which may emit into deepLinkChannel for collectors of deepLinkFlow. Other calls go to the SDK
 * with the stored context.
 */
package analytics

import android.content.Context
import android.util.Log
import auth.CustomLogin
import auth.DeepLinkData
import auth.EmptyDeepLinkData
import auth.Premium2
import com.appsflyer.AppsFlyerLib
import app.data.AnalyticsRepository
import ik.u0_2
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class AppsFlyerAnalytics(
    val context: Context,
    val logger: AppsFlyerLib,
    val anonymousDataRepository: AnalyticsRepository
) : KeyValueStore {

    /**
     * Keeps only the latest deep link. Replay 1 lets late collectors see it, and DROP_OLDEST lets
     * tryEmit succeed without suspending.
     */
    val deepLinkChannel: MutableSharedFlow<DeepLinkData> = MutableSharedFlow(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val deepLinkFlow: SharedFlow<DeepLinkData> = deepLinkChannel.asSharedFlow()

    override fun setValue(key: String, value: String) {
        // no-op
    }

    override fun remove(userId: String) { logger.setCustomerUserId(userId) }

    override fun getToken(): String { return logger.getAppsFlyerUID(context) }

    override fun saveMap(event: String, map: LinkedHashMap<String, Any>) {
        logger.logEvent(context, event, map)
    }

    override fun clear(event: String) { logger.logEvent(context, event, HashMap<String, Any>()) }

    override fun getSession(): ProviderType { return ProviderType.APPS_FLYER }

    fun sendDeepLinkData(type: String, value: String) {

        val deepLinkData: DeepLinkData = when (type) {
            "token" -> Premium2(value)
            "custom_token" -> CustomLogin(value)
            else -> EmptyDeepLinkData
        }

        // Fire-and-forget in GlobalScope, so the send is not cancelled with any caller's
        // lifecycle.
        GlobalScope.launch(u0_2.b) { DeferredDataSender(this@AppsFlyerAnalytics, deepLinkData).send() }
    }

    companion object {
        @JvmStatic
        fun parseDeepLinkParams(analytics: AppsFlyerAnalytics, data: kotlin.collections.Map<String, Any?>?) {
            // Missing keys become empty strings, so the type falls to EmptyDeepLinkData. For
            // example, deep_link_sub1="token" with deep_link_value="abc" gives Premium2("abc"). A
            // non-String value makes the cast throw.
            Log.d("AppsFlyer", "[HeartRate] AppsFlyer parseParams keys: ${data?.keys}")
            (data?.get("deep_link_sub1") as String? ?: "").let { deepLink ->
                analytics.sendDeepLinkData(deepLink, data?.get("deep_link_value") as String? ?: "")
            }
        }
    }
}
