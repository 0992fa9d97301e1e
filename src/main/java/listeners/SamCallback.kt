package listeners

import analytics.AppsFlyerAnalytics
import androidx.core.splashscreen.SplashScreen
import com.quarefen.heartratemonitor.MainActivity
import com.appsflyer.deeplink.DeepLinkListener
import com.appsflyer.deeplink.DeepLinkResult

/** Kind 14 hands an AppsFlyer deep link's parameters to AppsFlyerAnalytics; kind 3 keeps the splash until the start route is set. */
class SamCallback(private val target: Any?, private val kind: Int) : DeepLinkListener, SplashScreen.KeepOnScreenCondition {
    override fun shouldKeepOnScreen() = !(target as MainActivity).edgeToEdgeEnabled

    override fun onDeepLinking(result: DeepLinkResult) {
        val event = result.deepLink?.clickEvent
        AppsFlyerAnalytics.parseDeepLinkParams(
            target as AppsFlyerAnalytics,
            event?.keys()?.asSequence()?.associateWith { event.opt(it) }
        )
    }
}
