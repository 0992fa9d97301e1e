package app.ui2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// Contents of the dialog's Cancel and OK buttons.
internal object DialogButtonContent {
    /**
     * Held as single values, so every dialog reuses the same lambdas.
     */
    val cancelButton: @Composable RowScope.() -> Unit = { Text("Cancel") }

    val okButton: @Composable RowScope.() -> Unit = { Text("OK") }
}
