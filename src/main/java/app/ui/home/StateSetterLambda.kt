/*
 * A one-argument callback bound to a shared state holder, where kind picks how it reacts. Most
 * kinds receive a Coil image painter Success or Error state and write a fixed Boolean into state,
 * true or false depending on kind, so a load result can flip a flag. Kind 7 records a layout's
 * size instead, and kind 9 reads the flag while drawing.
 */
package app.ui.home

import androidx.compose.ui.graphics.drawscope.ContentDrawScope as k0_2
import androidx.compose.ui.layout.LayoutCoordinates as u_2
import coil.compose.AsyncImagePainter.State.Error as f_2
import coil.compose.AsyncImagePainter.State.Success as h_2
import y1.y0_2

class StateSetterLambda(
    @JvmField val state: y0_2<Any?>,
    @JvmField val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // The cast only checks the argument type; its fields are never read, and a wrong
                // type throws ClassCastException.
                p1 as h_2
                state.value = false
            }
            1 -> {
                p1 as f_2
                state.value = false
            }
            2 -> {
                p1 as h_2
                state.value = false
            }
            3 -> {
                p1 as f_2
                state.value = false
            }
            4 -> {
                // Unlike kinds 0, 2 and 5, a successful load for this kind sets the flag to true.
                p1 as h_2
                state.value = true
            }
            5 -> {
                p1 as h_2
                state.value = false
            }
            6 -> {
                p1 as f_2
                state.value = false
            }
            7 -> {
                // Kind 7 stores the size as an IntSize, not a Boolean.
                val coordinates = p1 as u_2
                state.value = coordinates.size
            }
            8 -> {
                p1 as h_2
                state.value = true
            }
            9 -> {
                // Draws the content only once it is ready.
                val scope = p1 as k0_2
                // Kind 9 needs state to hold a Boolean; a null value or a size stored by kind 7
                // makes this cast throw, and while the flag is false nothing is drawn.
                if (state.value as Boolean) {
                    scope.drawContent()
                }
            }
            10 -> {
                p1 as h_2
                state.value = true
            }
            else -> {
                p1 as h_2
                state.value = true
            }
        }
    }
}
