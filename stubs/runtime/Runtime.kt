// Stands in for Compose runtime helpers under a readable name; the same stand-in as y1.d_2.
package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.derivedStateOf
import kotlin.coroutines.CoroutineContext

object Runtime {
    @JvmStatic
    fun set(value: Any?, block: Function2<*, *, *>, composer: Composer) = y1.d_2.S(value, block, composer)

    @JvmStatic
    fun invalidApplier() = y1.d_2.E()

    @JvmStatic
    fun <T> derivedStateOf(calculation: () -> T, policy: SnapshotMutationPolicy<T>) = derivedStateOf(policy, calculation)

    @JvmStatic
    fun mutableStateOf(value: Any?) = y1.d_2.K(value)

    @JvmStatic
    fun launchedEffect(key: Any?, block: Function2<*, *, *>, composer: Composer) = y1.d_2.g(key, block, composer)

    /** LaunchedEffect for a Kotlin suspend-function class (as y1.d_2.g takes it). */
    @JvmStatic
    @JvmName("launchedEffectSuspend")
    fun launchedEffect(key: Any?, block: suspend (kotlinx.coroutines.CoroutineScope) -> Unit, composer: Composer) =
        y1.d_2.g(key, block as Any, composer)

    @JvmStatic
    fun rememberUpdated(value: Any?, composer: Composer) = y1.d_2.Q(value, composer)

    @JvmStatic
    fun compositionScope(context: CoroutineContext, composer: Composer) = y1.d_2.y(context, composer)
}
