// Stand-in for the Amplitude Android client: keeps the user id, events go to logcat.
package amplitude

import android.util.Log
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import textholder.TextHolder

class AmplitudeClient(configuration: ab.f_2) {
    val scopeHolder = CoroutineScope(SupervisorJob())
    val dispatcher: CoroutineDispatcher = Dispatchers.IO
    @Volatile var userId: String? = null

    fun identify(event: TextHolder) { Log.d("Amplitude", "${event.text} ${event.properties} user=$userId") }
    fun track(event: String, properties: Map<String, Any?>? = null) { Log.d("Amplitude", "$event $properties user=$userId") }
}
