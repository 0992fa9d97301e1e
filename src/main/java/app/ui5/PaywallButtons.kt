/*
 * Gives an animated full-width primary button and an achievements grid entry points that take an
 * explicit composer.
 */
package app.ui5

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import app.ui.AppUtils
import app.ui.components.PrimaryButton

/** The screen's main button showing [text] while [visible], drawn at [alpha]. */
fun ActionButton(visible: Boolean, onClick: () -> Unit, alpha: Float, text: String, composer: Composer, changed: Int) =
    AppUtils.composed(composer, changed) {
        // When visible changes, the button animates in or out instead of vanishing at once.
        AnimatedVisibility(visible) {
            // alpha only fades the drawing. Since enabled is always true, a shown button still
            // takes clicks even at alpha 0.
            PrimaryButton(modifier = Modifier.fillMaxWidth().padding(16.dp).alpha(alpha), text = text, enabled = true, onClick = onClick)
        }
    }

/**
 * Element types are erased, so this cast never fails when it runs.
 */
@Suppress("UNCHECKED_CAST")
fun AchievementsGrid(items: List<*>, composer: Composer, changed: Int) =
    AppUtils.composed(composer, changed) { AchievementsGrid(items as List<Any>) }
