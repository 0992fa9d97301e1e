/*
 * Replays a captured coverMedia call with the same modifier, selection, info flag and cover model
 * whenever the lambda is invoked.
 */
package app.ui7

import androidx.compose.runtime.Composer
import y1.ComposerNodeOps.updateChangedFlags
import androidx.compose.ui.Modifier
import com.quarefen.heartratemonitor.data.model.CoverUiModel

class CoverLambda(
    val modifier: Modifier,
    val isSelected: Boolean,
    val showInfo: Boolean,
    val cover: CoverUiModel,
    val changedMask: Int,
    val mode: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Mode 0, mode 1 and any other value run identical steps, so the captured mode does not
        // change which call is made or its arguments.
        when(mode){
            0->{
                // The mask gets its lowest bit set before updateChangedFlags, e.g. 0b10 becomes
                // 0b11; the incoming changed is not read.
                val flags = updateChangedFlags(changedMask or 0b1)
                coverMedia(
                    modifier,
                    isSelected,
                    showInfo,
                    cover,
                    composer,
                    flags
                )
            }
            1->{
                val flags = updateChangedFlags(changedMask or 0b1)
                coverMedia(
                    modifier,
                    isSelected,
                    showInfo,
                    cover,
                    composer,
                    flags
                )
            }else->{
                val flags = updateChangedFlags(changedMask or 0b1)
                coverMedia(
                    modifier,
                    isSelected,
                    showInfo,
                    cover,
                    composer,
                    flags
                )
            }
        }
    }
}
