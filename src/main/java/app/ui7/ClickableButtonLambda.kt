package app.ui7

import android.support.v4.media.session.h_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/**
 * Restart lambda that calls h_2.e again with the captured arguments when its scope recomposes.
 */
class ClickableButtonLambda(
    val modifier: Modifier,
    val title: String,
    val enabled: Boolean,
    val currentContainerColor: Long,
    val contentColor: Long,
    val onClick: () -> Unit,
    val changedMask: Int,
    val changedMask2: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Only the first mask gets the force bit. changedMask2 goes on to h_2.e as captured,
        // without updateChangedFlags.
        val flags = updateChangedFlags(changedMask or 0b1)
        h_2.e(
            modifier,
            title,
            enabled,
            currentContainerColor,
            contentColor,
            onClick,
            composer,
            flags,
            changedMask2,
        )
    }
}
