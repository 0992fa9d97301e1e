/*
 * Draws a row of 8 dp circular dots spaced 6 dp apart. The dot at index is filled with the primary
 * colour and the rest with the border colour.
 */
package components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.CardBorder
import theme.ColorPrimary

/** The page indicator: [count] dots, the one at [index] filled. */
@Composable
fun IndexedContent(modifier: Modifier, index: Int, count: Int) {
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(6.dp)) {
        // An index outside 0 until count fills no dot, and count 0 draws nothing.
        repeat(count) { Box(Modifier.size(8.dp).background(if (it == index) ColorPrimary else CardBorder, CircleShape)) }
    }
}
