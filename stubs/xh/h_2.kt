// Stand-in for Firebase Remote Config's fetch handler (renamed xh.h_2).
package xh

import com.google.firebase.remoteconfig.ConfigCacheClient
import com.google.firebase.remoteconfig.ConfigMetadataClient
import java.util.concurrent.Executor

class h_2(@JvmField val c: Executor, @JvmField val f: ConfigCacheClient, @JvmField val h: ConfigMetadataClient) {
    @JvmField val i = HashMap<String, String>()

    companion object {
        /** Default minimum fetch interval: 12 hours. */
        @JvmField val j = 43200L
    }
}
