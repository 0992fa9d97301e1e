/*
 * Restarts a result button composable: kind 0 and kind 1 both call ResultButton with content as a
 * Modifier, and any other kind calls OptionButton with content as a click lambda.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.velvitor

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import components.OptionButton

// Restart scope that re-invokes the composable with the captured arguments.
class ResultButtonLambda(
    val kind: Int,
    val content: Any,
    val flag: Int,
    val value: Boolean,
    val changed: Int,
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Argument order differs between the two targets: ResultButton takes value before flag,
        // OptionButton takes flag before value.
        when (kind) {
            0 -> {
                ResultButton(content as Modifier, value, flag, composer, updateChangedFlags(changed or 1))
            }

            1 -> {
                ResultButton(content as Modifier, value, flag, composer, updateChangedFlags(changed or 1))
            }

            else -> OptionButton(flag, value, content as () -> Unit, composer, updateChangedFlags(changed or 1))
        }
    }
}
