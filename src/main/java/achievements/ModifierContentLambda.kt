/*
 * One class holds restart lambdas for three composables. Kind 0 redraws RemoteImage from a
 * Modifier, String and amount. Kind 1 redraws HeartRateAnimation from text, amount and a
 * ProgressListener. Every other kind redraws PageIndicator from a Modifier and PagerState.
 */
package achievements

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.insight.PageIndicator
import androidx.compose.foundation.pager.PagerState
import app.ui.AppUtils
import app.progress.ProgressListener
import app.ui.compose2.HeartRateAnimation
import app.ui.content.ComposeUtils
import app.ui5.RemoteImage

// Restarts one of three composables; `kind` selects which one.
class ModifierContentLambda private constructor(
    private val kind: Int,
    private val content: Any?,
    private val amount: Int,
    private val target: Any?,
    private val changed: Int,
) : (Composer, Int) -> Unit {

    /**
     * Always builds kind 1. The text is kept in content and the listener in target.
     */
    constructor(text: String, amount: Int, onProgress: ProgressListener, changed: Int) :
        this(1, text, amount, onProgress, changed)

    /**
     * The caller picks kind. content must be a String for kind 0 and a PagerState for kinds above
     * 1, or the casts in invoke throw.
     */
    constructor(modifier: Modifier, content: Any?, amount: Int, changed: Int, kind: Int) :
        this(kind, content, amount, modifier, changed)

    override fun invoke(p1: Composer, p2: Int) {
        when (kind) {
            0 -> {
                val arg0 = target as Modifier
                val arg1 = content as String
                // Each branch sets the lowest changed bit before passing the flags on, so the
                // restarted composable is not skipped.
                val arg3 = changed or 1
                AppUtils.composed(p1, ComposeUtils.updateChangedFlags(arg3)) { RemoteImage(arg0, arg1, amount) }
            }
            1 -> {
                val arg2 = target as ProgressListener
                val arg3 = changed or 1
                AppUtils.composed(p1, ComposeUtils.updateChangedFlags(arg3)) { HeartRateAnimation(content as String, amount, arg2) }
            }
            else -> {
                val arg0 = target as Modifier
                val arg1 = content as PagerState
                val arg3 = changed or 1
                AppUtils.composed(p1, ComposeUtils.updateChangedFlags(arg3)) { PageIndicator(arg0, arg1, amount) }
            }
        }
    }
}
