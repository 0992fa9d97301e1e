/*
 * Wraps the arguments for one of two composables and shows one of them when invoked. Variant 0
 * selects TitledCloseDialog; any other value selects DismissibleErrorCard.
 */
package app.ui7

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.common.DismissibleErrorCard
import dialog.TitledCloseDialog

class DialogButtonAction(
    val modifier: Modifier,
    val value: String,
    val value1: Int?,
    val onClose: () -> Unit,
    val variant: Int
) {
    @Composable
    operator fun invoke() {
        // Both branches receive the same four arguments in the same order.
        when (variant) {
            0 -> TitledCloseDialog(modifier, value, value1, onClose)
            else -> DismissibleErrorCard(modifier, value, value1, onClose)
        }
    }
}
