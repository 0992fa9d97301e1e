// Stands in for Compose text's AnnotatedString under its renamed name.
package s3

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle

class f_2(val value: AnnotatedString) {
    val a: String get() = value.text

    fun c(start: Int, end: Int): List<d_2> = value.getStringAnnotations(start, end).map(::d_2)

    constructor(defaults: Int, text: String, spanStyles: List<*>?) : this(AnnotatedString(text))

    /** [text] with the style ranges of [spanStyles] (d_2) and [paragraphStyles]. */
    @Suppress("UNCHECKED_CAST")
    constructor(text: String, spanStyles: List<d_2>, paragraphStyles: List<Any?>) : this(
        AnnotatedString(text, spanStyles.map { it.range as AnnotatedString.Range<SpanStyle> }, paragraphStyles as List<AnnotatedString.Range<ParagraphStyle>>),
    )
}
