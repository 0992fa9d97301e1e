// Stands in for Compose text's AnnotatedString.Range of a string annotation under its renamed name (d: the tag).
package s3

import androidx.compose.ui.text.AnnotatedString

class d_2(val range: AnnotatedString.Range<String>) {
    val d: String get() = range.tag

    /** A style range from [start] to [end], as AnnotatedString's spans take it. */
    @Suppress("UNCHECKED_CAST")
    constructor(item: Any, start: Int, end: Int) : this(AnnotatedString.Range(item, start, end) as AnnotatedString.Range<String>)
}
