// Stands in for Compose foundation's Canvas under its renamed name.
package app.drawing

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.ui.AppUtils

fun DrawingBox(modifier: Modifier, content: (DrawScope) -> Unit, composer: Composer, changed: Int) =
    AppUtils.composed(composer, changed) { Canvas(modifier, content) }
