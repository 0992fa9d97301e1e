/*
 * Provides a border modifier that takes a packed colour and a composable card showing a level's
 * title on its level type's background.
 */
package views

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.ui.AppUtils
import com.quarefen.heartratemonitor.data.model.Level

object LevelViews {
    /**
     * width is in dp, and color is a packed Color value as AppColors stores it, rebuilt bit for
     * bit with toULong.
     */
    @JvmStatic
    fun bordered(modifier: Modifier, width: Float, color: Long, shape: Shape) = modifier.border(width.dp, Color(color.toULong()), shape)

    /** A level's title on its colours. */
    @JvmStatic
    fun LevelCard(level: Level, composer: Composer, changed: Int) = AppUtils.composed(composer, changed) {
        // The title resource is resolved against the current context. The rounded 12 dp background
        // is applied before the padding, so the padding sits inside the coloured area.
        Text(
            level.title.resolve(LocalContext.current),
            Modifier.fillMaxWidth().background(level.levelType.bgColor, RoundedCornerShape(12.dp)).padding(12.dp),
            color = level.levelType.textColor,
            style = MaterialTheme.typography.titleSmall,
        )
    }
}
