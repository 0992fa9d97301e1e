// Stands in for Compose's DisposableEffectResult under its renamed name: a is dispose.
package y1

import androidx.compose.runtime.DisposableEffectResult

interface h0_2 : DisposableEffectResult {
    fun a()

    override fun dispose() = a()
}
