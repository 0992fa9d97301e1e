/*
 * Builds an AnnotatedString in which each segment wrapped in angle brackets is drawn in the given
 * color with the brackets dropped, while all other text stays plain.
 */
package app.ui6

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import kotlin.text.Regex

object AnnotatedStringParser {

    @Composable
    fun parseTaggedString(input: String, color: Color): AnnotatedString {
        return buildAnnotatedString {
            // The lazy `.*?` stops at the first `>`, so "a <b> c <d>" gives two colored spans, "b"
            // and "d". A `<` with no closing `>` is never matched and stays plain.
            val regex = Regex("<(.*?)>")
            var lastIndex = 0

            for (match in regex.findAll(input)) {
                val start = match.range.first
                val end = match.range.last

                // Regular text before the tag
                append(input.substring(lastIndex, start))

                // Colored text inside the tag
                val tagContent = match.groupValues[1]
                withStyle(style = SpanStyle(color = color)) {
                    append(tagContent)
                }

                // `range.last` is the inclusive index of `>`, so adding 1 resumes just after it.
                // For "Hi <you>!" the match covers 3..7, `lastIndex` becomes 8, and "!" is
                // appended as plain text.
                lastIndex = end + 1
            }

            // Remaining plain text
            if (lastIndex < input.length) {
                append(input.substring(lastIndex))
            }
        }
    }
}
