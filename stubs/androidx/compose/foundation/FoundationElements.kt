// Makes, for the first commit's Java copies of foundation helpers, the served elements whose constructors take value classes.
package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role

object FoundationElements {
    @JvmStatic
    fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    @JvmStatic
    fun clickable(source: MutableInteractionSource?, indication: Indication?, enabled: Boolean, label: String?, role: Any?, onClick: () -> Unit): Modifier =
        Modifier.clickable(source, indication, enabled, label, role as Role?, onClick)

    /**
     * Passes a null indication, so the click draws no ripple or other indication.
     */
    @JvmStatic
    fun combinedClickable(source: MutableInteractionSource?, enabled: Boolean, onClick: () -> Unit): Modifier =
        Modifier.combinedClickable(source, null, enabled, onClick = onClick)
}
