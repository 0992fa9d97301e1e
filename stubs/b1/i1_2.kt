// Stands in for Compose foundation's composed indication(interactionSource, indication) factory under its renamed name.
package b1

import androidx.compose.foundation.Indication
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class i1_2(
    private val kind: Int,
    private val indication: Indication,
    private val interactionSource: InteractionSource
) : Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier =
        Modifier.indication(interactionSource, indication)
}
