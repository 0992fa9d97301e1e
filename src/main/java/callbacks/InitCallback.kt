/*
 * Receives AppsFlyer conversion callbacks and logs them. On success with data, it sends that data
 * from a background coroutine. The other callbacks only log or do nothing.
 */
package callbacks

import analytics.AnonymousDataSender
import analytics.AppsFlyerAnalytics
import android.util.Log
import com.appsflyer.AppsFlyerConversionListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/** Kind 29 sends the install's conversion (attribution) data to the collector. */
class InitCallback(private val target: Any?, private val kind: Int) : AppsFlyerConversionListener {
    override fun onConversionDataSuccess(data: Map<String, Any>?) {
        Log.d("AppsFlyer", "[HeartRate] onConversionDataSuccess keys: ${data?.keys}")
        // Null data is logged as null keys and nothing is sent.
        if (data != null) {
            // GlobalScope ties the send to no lifecycle, and target must be an AppsFlyerAnalytics
            // or the cast throws inside the coroutine.
            GlobalScope.launch(Dispatchers.IO) { AnonymousDataSender(target as AppsFlyerAnalytics, data).send() }
        }
    }

    override fun onConversionDataFail(error: String?) {
        Log.e("AppsFlyer", "[HeartRate] onConversionDataFail: $error")
    }

    override fun onAppOpenAttribution(data: Map<String, String>?) {}

    override fun onAttributionFailure(error: String?) {
        Log.e("AppsFlyer", "[HeartRate] onAttributionFailure: $error")
    }
}
