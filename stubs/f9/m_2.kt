// Stands in for a lifecycle observer under its renamed name: hands each lifecycle event to the handler the state holds.
package f9

import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class m_2(private val handler: State<*>, kind: Int) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        (handler.value as (Lifecycle.Event) -> Unit)(event)
    }
}
