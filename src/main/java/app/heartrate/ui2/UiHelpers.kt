package app.heartrate.ui2

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.AppUtils

object UiHelpers {
    /** A divider inset by [startPadding] and [endPadding] dp, in the packed [color]. */
    @JvmStatic
    fun Divider(startPadding: Float, endPadding: Float, color: Long, composer: Composer, changed: Int) =
        AppUtils.composed(composer, changed) { HorizontalDivider(Modifier.padding(start = startPadding.dp, end = endPadding.dp), color = Color(color.toULong())) }
}
