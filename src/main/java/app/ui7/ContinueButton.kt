/*
 * Draws a Material 3 Button whose container and content colours come from packed Long values, with
 * ContinueButtonLambda as its label.
 */
package app.ui7

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui.AppUtils

/** A button in the given packed colours whose label is [ContinueButtonLambda]: [title], or "Continue" without one. */
@Suppress("UNCHECKED_CAST")
fun ContinueButton(
    modifier: Modifier, title: String?, enabled: Boolean, containerColor: Long, contentColor: Long, onClick: () -> Unit,
    composer: Composer, changed: Int, changed1: Int,
) = AppUtils.composed(composer, changed) {
    // Each Long is reinterpreted as a ULong for Color's packed-value constructor, so it must hold
    // Color.value bits. The content colour goes to both buttonColors and the label lambda, and the
    // cast to a RowScope content lambda is unchecked.
    Button(
        onClick, modifier, enabled, colors = ButtonDefaults.buttonColors(Color(containerColor.toULong()), Color(contentColor.toULong())),
        content = ContinueButtonLambda(enabled, Color(contentColor.toULong()), title) as @Composable RowScope.() -> Unit,
    )
}
