// Stands in for Compose text's TextAlign constructor under a readable name; the same stand-in as d4.i_2.
package text

import androidx.compose.ui.text.style.TextAlign

fun TextAlignment(value: Int): TextAlign = d4.i_2(value)
