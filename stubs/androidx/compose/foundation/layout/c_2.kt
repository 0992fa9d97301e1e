// Stands in for Compose foundation's size modifiers (SizeKt) under their renamed names.
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object c_2 {
    @JvmField
    val c: Modifier = Modifier.fillMaxSize()

    @JvmStatic
    fun b(modifier: Modifier, minWidth: Float, minHeight: Float, defaults: Int) = modifier.defaultMinSize(
        if (defaults and 1 != 0) Dp.Unspecified else minWidth.dp,
        if (defaults and 2 != 0) Dp.Unspecified else minHeight.dp,
    )

    @JvmStatic
    fun c(modifier: Modifier, fraction: Float) = modifier.fillMaxHeight(fraction)

    @JvmStatic
    fun d(modifier: Modifier, fraction: Float) = modifier.fillMaxWidth(fraction)

    @JvmStatic
    fun e(modifier: Modifier, height: Float) = modifier.height(height.dp)

    @JvmStatic
    fun m(modifier: Modifier, size: Float) = modifier.size(size.dp)

    @JvmStatic
    fun n(modifier: Modifier, width: Float, height: Float) = modifier.size(width.dp, height.dp)

    @JvmStatic
    fun q(modifier: Modifier, width: Float) = modifier.width(width.dp)

    /** wrapContentWidth; bit 0 of [defaults] centres, bit 1 keeps it bounded. */
    @JvmStatic
    fun t(modifier: Modifier, align: Alignment.Horizontal?, defaults: Int) =
        modifier.wrapContentWidth(if (defaults and 1 != 0) Alignment.CenterHorizontally else align!!)

    /** wrapContentSize; bit 0 of [defaults] centres, bit 1 keeps it bounded. */
    @JvmStatic
    fun s(modifier: Modifier, align: Alignment?, defaults: Int) =
        modifier.wrapContentSize(if (defaults and 1 != 0) Alignment.Center else align!!)
}
