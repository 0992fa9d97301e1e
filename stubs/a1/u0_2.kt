// Stands in for Compose's DisposableEffectResult made by the app's effects under its renamed name (5: executor, 11: lifecycle observer).
package a1

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import java.util.concurrent.ExecutorService

class u0_2(private val kind: Int, private val first: Any, private val second: Any) : DisposableEffectResult {
    override fun dispose() {
        if (kind == 11) (first as Lifecycle).removeObserver(second as LifecycleObserver) else (first as ExecutorService).shutdown()
    }
}
