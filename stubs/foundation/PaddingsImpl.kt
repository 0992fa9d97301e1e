// Stands in for Compose foundation's PaddingValues(start, top, end, bottom) under a readable name.
package foundation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

fun PaddingsImpl(start: Float, top: Float, end: Float, bottom: Float) = PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
