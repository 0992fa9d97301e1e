/*
 * A composable holder that stores a button's text, enabled and selected flags, index and click
 * handler, and passes them straight to SelectableActionButton.
 */
package app.dailycontent

import androidx.compose.runtime.Composable
import app.ui.SelectableActionButton

internal class TextButtonInvoker(
    private val text: String,
    private val enabled: Boolean,
    private val selected: Boolean,
    private val index: Int,
    private val onClick: () -> Unit
) {
    @Composable operator fun invoke() {
        SelectableActionButton(text, enabled, selected, index, onClick)
    }
}
