/*
 * Forwards the user id and events to the Facebook AppEventsLogger. setValue does nothing, and the
 * token is the logger's application id.
 */
package analytics

import android.os.Bundle
import com.facebook.appevents.AppEventsLogger

class FacebookAnalytics(private val logger: AppEventsLogger) : KeyValueStore {

    override fun setValue(key: String, value: String) {
        // no-op
    }

    override fun remove(userId: String) {
        AppEventsLogger.setUserID(userId)
    }

    override fun getToken(): String { return logger.applicationId }

    override fun saveMap(event: String, map: LinkedHashMap<String, Any>) {
        val bundle = Bundle()

        map.forEach { item ->
            val key = item.key
            // Every map value must be a String; any other type makes this cast throw before the
            // event is logged.
            val value = item.value as String
            
            bundle.putString(key, value)
        }

        logger.logEvent(event, bundle)
    }

    override fun clear(event: String) { logger.logEvent(event) }

    override fun getSession(): ProviderType { return ProviderType.FACEBOOK }
}
