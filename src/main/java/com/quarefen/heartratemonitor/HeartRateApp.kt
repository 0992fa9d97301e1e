/*
 * Application class that, once Hilt has injected the analytics wrapper, sets up its analytics
 * library with an init callback, turns debug logging off, subscribes a deep-link callback, and
 * only then starts tracking with the wrapper's context.
 */
package com.quarefen.heartratemonitor

import analytics.AppsFlyerAnalytics
import callbacks.InitCallback
import javax.inject.Inject
import listeners.SamCallback
import app.logging.AppLogging

class HeartRateApp : Hilt_HeartRateApp() {
    @Inject
    lateinit var appsFlyer: AppsFlyerAnalytics

    override fun onCreate() {
        // Must run first, since the Hilt base class injects appsFlyer there and reading it earlier
        // would throw.
        super.onCreate()
        val analytics = appsFlyer
        AppLogging.logger.i()
        val listener = InitCallback(analytics, 29)
        val appsFlyerLib = analytics.logger
        val context = analytics.context
        //setup
        appsFlyerLib.init("YOUR_APPSFLYER_DEV_KEY", listener, context)
        appsFlyerLib.setDebugLog(false)
        appsFlyerLib.subscribeForDeepLink(SamCallback(analytics, 14))
        //run
        appsFlyerLib.start(context)
    }
}
