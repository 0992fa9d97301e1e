// Stands in for Compose foundation's composed clickable(enabled, label, role, onClick) factory under its renamed name.
package b1

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

class y_2(
    private val enabled: Boolean,
    private val label: String?,
    private val role: Any?,
    private val onClick: () -> Unit
) : Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier =
        Modifier.clickable(enabled = enabled, onClickLabel = label, role = role as Role?, onClick = onClick)
}
