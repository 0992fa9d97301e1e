/*
 * Bundles the inputs of one view inflation: tag name, context, optional attributes and parent, and
 * a fallback view creator.
 */
package app.inflate

import android.content.Context
import android.util.AttributeSet
import android.view.View

data class InflateRequest(
    val name: String,
    val context: Context,
    val attrs: AttributeSet?,
    val parent: View?,
    val fallbackViewCreator: ViewFactory
)
