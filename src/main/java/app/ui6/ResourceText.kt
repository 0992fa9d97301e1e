/*
 * A UiText naming a string resource plus format arguments, resolved through Context.getString.
 */
package app.ui6

import androidx.annotation.StringRes

class ResourceText(@StringRes val resId: Int, vararg val args: Any) : UiText()
