// Plain stand-in for Coil's AsyncImagePainter under its renamed name: turns a drawable into a painter, takes a state.
package w9

import android.graphics.drawable.Drawable
import androidx.compose.ui.graphics.painter.Painter
import coil.compose.AsyncImagePainter

interface n_2 {
    fun j(drawable: Drawable): Painter
    fun k(state: AsyncImagePainter.State)
}
