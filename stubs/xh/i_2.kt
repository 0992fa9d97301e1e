// Stand-in for Firebase Remote Config's parameter reader (renamed xh.i_2).
package xh

import android.util.Log
import com.google.firebase.remoteconfig.ConfigCacheClient
import java.util.regex.Pattern

class i_2(@JvmField val c: ConfigCacheClient, @JvmField val d: ConfigCacheClient) {
    /** Tells personalization listeners of a read; there are none. */
    fun a(key: String, container: f_2?) {}

    companion object {
        @JvmField val e: Pattern = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE)
        @JvmField val f: Pattern = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE)
        @JvmStatic fun b(cache: ConfigCacheClient): Set<String> = cache.c()?.configs?.keys()?.asSequence()?.toSet() ?: emptySet()
        @JvmStatic fun c(cache: ConfigCacheClient, key: String): String? = cache.c()?.configs?.let { if (it.has(key)) it.getString(key) else null }
        @JvmStatic fun d(key: String, type: String) { Log.w("FirebaseRemoteConfig", "No value of type '$type' exists for parameter key '$key'.") }
    }
}
