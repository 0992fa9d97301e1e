// Stands in for Compose text's TextFieldValue under its renamed name.
package y3

import androidx.compose.ui.text.input.TextFieldValue
import s3.f_2

class a0_2(val value: TextFieldValue) {
    val a: f_2 get() = f_2(value.annotatedString)
}
