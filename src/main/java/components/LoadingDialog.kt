/*
 * Shows a modal dialog with a centred spinner only while show is true. A dismiss request is passed
 * to onDismiss.
 */
package components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import theme.ColorPrimary

/** A dialog holding a spinner while [show]; dismissing it calls [onDismiss]. */
@Composable
fun LoadingDialog(show: Boolean, onDismiss: () -> Unit = {}) {
    // Returning early drops the dialog from composition as soon as show turns false.
    if (!show) return
    Dialog(onDismissRequest = onDismiss) {
        Box(Modifier.size(96.dp), contentAlignment = Alignment.Center) {
            CircularProgressIndicator(color = ColorPrimary)
        }
    }
}
