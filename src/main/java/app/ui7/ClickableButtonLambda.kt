package app.ui7

import androidx.compose.runtime.Composer
import y1.ComposerNodeOps.updateChangedFlags
import androidx.compose.ui.Modifier

/**
 * Restart lambda that calls ContinueButton again with the captured arguments when its scope recomposes.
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
        // Only the first mask gets the force bit. changedMask2 goes on to ContinueButton as captured,
        // without updateChangedFlags.
        val flags = updateChangedFlags(changedMask or 0b1)
        ContinueButton(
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
