package app.velvitor

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.AppUtils
import theme.ColorAccent
import theme.SelectedBackgroundColor

object MeasureDaysIndicator {
    /** [total] segments in a row, the first [measured] of them filled. */
    @JvmStatic
    fun draw(measured: Int, total: Int, modifier: Modifier, composer: Composer) = AppUtils.composed(composer, 0) {
        Row(modifier, horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            repeat(total) { day ->
                Box(Modifier.weight(1f).height(6.dp).background(if (day < measured) ColorAccent else SelectedBackgroundColor, RoundedCornerShape(3.dp)))
            }
        }
    }
}
