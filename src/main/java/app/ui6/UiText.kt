package app.ui6

import android.content.Context
import java.util.Locale
import kotlin.text.Regex

sealed class UiText {
    fun asString(context: Context): String = resolve(context)

    /**
     * Only ResourceText uses the Context. The when covers every sealed subtype.
     */
    fun resolve(context: Context): String =
        when (this) {
            is DynamicString -> {
                // Resource-style key derived from the text; the text itself is what gets shown
                val key = value.replace(Regex("[^A-Za-z0-9 ]"), "").replace(" ", "_").lowercase(Locale.getDefault())
                    .replaceFirst(Regex("^\\d"), "")
                value
            }
            is ResourceText -> context.getString(resId, *args)
            is EmptyText -> ""
        }
}
