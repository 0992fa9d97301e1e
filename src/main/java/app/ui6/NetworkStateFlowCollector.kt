package app.ui6

import android.content.Context
import androidx.compose.runtime.ProduceStateScope
import com.quarefen.heartratemonitor.data.model.ConnectionState
import kotlinx.coroutines.flow.callbackFlow

// Producer for produceState: keeps the state in step with the connectivity callbacks
class NetworkStateFlowCollector(private val context: Context) : suspend (ProduceStateScope<ConnectionState>) -> Unit {

    override suspend fun invoke(scope: ProduceStateScope<ConnectionState>) {
        // Suspends until produceState's coroutine is cancelled. That closes the flow and
        // unregisters the network callback.
        callbackFlow(NetworkCallbackRegistrar(context)).collect { scope.value = it }
    }
}
