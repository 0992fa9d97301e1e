package app.ui7

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import app.ui.AppUtils
import app.ui.components.CoverMedia
import com.quarefen.heartratemonitor.data.model.CoverUiModel

fun coverMedia(modifier: Modifier, muted: Boolean, looping: Boolean, cover: CoverUiModel, composer: Composer, changed: Int) =
    AppUtils.composed(composer, changed) { CoverMedia(modifier, muted, looping, cover) }

/** The font sizes an auto-sized text may take, shrinking by [step] from [max] down to [min]. */
data class FontSizeRange(val min: TextUnit, val max: TextUnit, val step: TextUnit = 1.sp)
