// Stands in for Compose text's AnnotatedString under its renamed name.
package s3

import androidx.compose.ui.text.AnnotatedString

class f_2(val value: AnnotatedString) {
    val a: String get() = value.text

    fun c(start: Int, end: Int): List<d_2> = value.getStringAnnotations(start, end).map(::d_2)

    constructor(defaults: Int, text: String, spanStyles: List<*>?) : this(AnnotatedString(text))
}
