// Stands in for Compose foundation's composed clickable factory for an indication without an interaction source.
package androidx.compose.foundation

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

class b_2(
    private val indication: Indication?,
    private val enabled: Boolean,
    private val label: String?,
    private val role: Any?,
    private val onClick: () -> Unit
) : Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier =
        Modifier.clickable(null, indication, enabled, label, role as Role?, onClick)
}
