// Stands in for Compose text's AnnotatedString.Builder under its renamed name.
package s3

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle

class c_2 {
    private val builder = AnnotatedString.Builder()

    /** append */
    fun c(text: String) = builder.append(text)

    /** addStyle */
    fun b(style: SpanStyle, start: Int, end: Int) = builder.addStyle(style, start, end)

    /** addStringAnnotation(tag, annotation, start, end) */
    fun a(start: Int, tag: String, end: Int, annotation: String) = builder.addStringAnnotation(tag, annotation, start, end)

    /** toAnnotatedString */
    fun g(): AnnotatedString = builder.toAnnotatedString()
}
