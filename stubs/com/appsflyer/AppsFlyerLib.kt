// Stand-in for the AppsFlyer SDK: no attribution server, so start reports an organic install and no deep link.
package com.appsflyer

import android.content.Context
import android.util.Log
import com.appsflyer.deeplink.DeepLinkListener
import com.appsflyer.deeplink.DeepLinkResult

interface AppsFlyerConversionListener {
    fun onConversionDataSuccess(data: Map<String, Any>?)
    fun onConversionDataFail(error: String?)
    fun onAppOpenAttribution(data: Map<String, String>?)
    fun onAttributionFailure(error: String?)
}

class AppsFlyerLib private constructor() {
    private var conversionListener: AppsFlyerConversionListener? = null
    private var deepLinkListener: DeepLinkListener? = null
    private var debug = false
    /**
     * A new id for each process, unlike AppsFlyer, whose id persists across launches.
     */
    private val uid = "${System.currentTimeMillis()}-${(Math.random() * Long.MAX_VALUE).toLong()}"

    fun init(devKey: String, listener: AppsFlyerConversionListener?, context: Context): AppsFlyerLib { conversionListener = listener; return this }
    fun setDebugLog(enabled: Boolean) { debug = enabled }
    fun subscribeForDeepLink(listener: DeepLinkListener) { deepLinkListener = listener }

    fun start(context: Context) {
        conversionListener?.onConversionDataSuccess(mapOf("af_status" to "Organic", "is_first_launch" to true))
        deepLinkListener?.onDeepLinking(DeepLinkResult(null, null))
    }

    fun setCustomerUserId(id: String?) { if (debug) Log.d("AppsFlyer", "setCustomerUserId $id") }
    fun getAppsFlyerUID(context: Context): String = uid
    /**
     * Only logs in debug mode and sends nothing, unlike AppsFlyer, which records the event.
     */
    fun logEvent(context: Context, event: String, values: Map<String, Any>?) { if (debug) Log.d("AppsFlyer", "logEvent $event $values") }

    companion object {
        private val instance = AppsFlyerLib()
        @JvmStatic fun getInstance() = instance
    }
}
