// Stands in for Compose foundation's padding modifiers and PaddingValues under their renamed name.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

object a_2 {
    private fun Float.unless(defaults: Int, bit: Int) = (if (defaults and bit != 0) 0f else this).dp

    @JvmStatic
    fun j(modifier: Modifier, all: Float) = modifier.padding(all.dp)

    @JvmStatic
    fun k(modifier: Modifier, horizontal: Float, vertical: Float) = modifier.padding(horizontal.dp, vertical.dp)

    @JvmStatic
    fun l(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int) =
        modifier.padding(horizontal.unless(defaults, 1), vertical.unless(defaults, 2))

    @JvmStatic
    fun m(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int) =
        modifier.padding(start.unless(defaults, 1), top.unless(defaults, 2), end.unless(defaults, 4), bottom.unless(defaults, 8))

    @JvmStatic
    fun i(modifier: Modifier, padding: PaddingValues) = modifier.padding(padding)

    @JvmStatic
    fun b(start: Float, top: Float, end: Float, bottom: Float, defaults: Int) =
        PaddingValues(start.unless(defaults, 1), top.unless(defaults, 2), end.unless(defaults, 4), bottom.unless(defaults, 8))

    @JvmStatic
    fun d(padding: PaddingValues, direction: LayoutDirection) = padding.calculateEndPadding(direction).value

    @JvmStatic
    fun e(padding: PaddingValues, direction: LayoutDirection) = padding.calculateStartPadding(direction).value
}
