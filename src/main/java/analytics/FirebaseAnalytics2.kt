/*
 * Forwards the user id and events to the wrapped FirebaseAnalytics instance. setValue does
 * nothing, and the token is its firebaseInstanceId.
 */
package analytics

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseAnalytics2(private val firebaseLogger: FirebaseAnalytics) : KeyValueStore {

    override fun setValue(key: String, value: String) {
        // no-op
    }

    override fun remove(userId: String) {
        firebaseLogger.a.zzd(userId)
    }

    override fun getToken(): String { return firebaseLogger.firebaseInstanceId }

    override fun saveMap(event: String, map: LinkedHashMap<String, Any>) {
        val bundle = Bundle()

        map.keys.forEach { key ->
            val value = map[key] as String
            bundle.putString(key, value)
        }

        firebaseLogger.a.zza(event, bundle)
    }

    /**
     * Logs the event with a null bundle instead of any parameters.
     */
    override fun clear(event: String) { firebaseLogger.a.zza(event, null as Bundle?) }

    override fun getSession(): ProviderType { return ProviderType.FIREBASE }
}
