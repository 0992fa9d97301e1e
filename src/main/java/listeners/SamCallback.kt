package listeners

import analytics.AppsFlyerAnalytics
import com.appsflyer.deeplink.DeepLinkListener
import com.appsflyer.deeplink.DeepLinkResult

/** Kind 14 hands an AppsFlyer deep link's parameters to AppsFlyerAnalytics. */
class SamCallback(private val target: Any?, private val kind: Int) : DeepLinkListener {
    override fun onDeepLinking(result: DeepLinkResult) {
        val event = result.deepLink?.clickEvent
        AppsFlyerAnalytics.parseDeepLinkParams(
            target as AppsFlyerAnalytics,
            event?.keys()?.asSequence()?.associateWith { event.opt(it) }
        )
    }
}
