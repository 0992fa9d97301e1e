/*
 * A composable holder that keeps a selection index, items, modifier, spacing and click handler,
 * and passes them unchanged to SelectableList.
 */
package app.dailycontent

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.heartrate.ui2.SelectableList

internal class ItemListInvoker(
    private val selectedIndex: Int,
    private val items: List<Any?>,
    private val modifier: Modifier,
    private val spacing: Float,
    private val onClick: (Int) -> Unit
) {
    @Composable operator fun invoke() {
        SelectableList(selectedIndex, items, modifier, spacing, onClick)
    }
}
