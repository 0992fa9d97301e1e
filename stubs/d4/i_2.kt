// Stands in for Compose text's TextAlign constructor under its renamed name (1 Left ... 6 End).
package d4

import androidx.compose.ui.text.style.TextAlign

fun i_2(value: Int): TextAlign = TextAlign.values()[value - 1]
