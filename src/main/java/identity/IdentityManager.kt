/*
 * Builds an IdentityStorage from the configuration and wraps it in the client; the companion holds
 * a shared lock and an instance map.
 */
package identity

import com.android.billingclient.api.u_2
import storage.IdentityStorage

class IdentityManager(configuration: IdentityConfiguration) {

    companion object {
        val lock = Any()
        val instances: MutableMap<Any, IdentityManager> = LinkedHashMap()
    }

    val client: u_2

    init {
        val storage = IdentityStorage(configuration)
        client = u_2(storage)
    }
}
