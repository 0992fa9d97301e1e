// Stands in for Compose text's TextDecoration companion under its renamed name.
package d4

import androidx.compose.ui.text.style.TextDecoration

object j_2 {
    @JvmField
    val c = TextDecoration.Underline
}
