/*
 * Builds UiText values: resource text with arguments, or literal text that falls back to EmptyText
 * when given null.
 */
package app.ui6

import androidx.annotation.StringRes

object UiTextFactory {
    fun fromResource(@StringRes resId: Int, vararg args: Any): ResourceText {
        return ResourceText(resId, *args)
    }

    fun dynamicOrDefault(text: String?): UiText {
        return if (text != null) DynamicString(text) else EmptyText
    }
}
