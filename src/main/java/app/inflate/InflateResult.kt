/*
 * Carries the outcome of one inflation, a view that may be null, with the name, context and
 * attributes it came from.
 */
package app.inflate

import android.content.Context
import android.util.AttributeSet
import android.view.View

data class InflateResult(
    val view: View?,
    val name: String,
    val context: Context,
    val attrs: AttributeSet?
)
