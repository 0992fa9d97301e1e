/*
 * Holds the arguments of a level-info composable so Compose can run it again. invoke calls
 * LevelInfo when kind is 0 and LevelInfoItem for any other kind, with the same stored values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.velvitor

import com.quarefen.heartratemonitor.data.model.Level
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

// Restart scope that re-invokes the composable with the captured arguments.
class LevelInfoLambda(
    val kind: Int,
    val modifier: Modifier,
    val loading: Boolean,
    val heartRate: Double,
    val level: Level,
    val onInfo: () -> Unit,
    val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * Both branches pass the stored changed mask, with bit 0 set, through updateChangedFlags; for
     * example a stored 0b100 becomes 0b101.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        if (kind == 0) {
            LevelInfo(
                heartRate,
                updateChangedFlags(changed or 0b1),
                level,
                modifier,
                onInfo,
                composer,
                loading
            )
        } else {
            LevelInfoItem(
                heartRate,
                updateChangedFlags(changed or 0b1),
                level,
                modifier,
                onInfo,
                composer,
                loading
            )
        }
    }
}
