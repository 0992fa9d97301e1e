/*
 * Supplies two ready-made row lambdas: kind 0 draws a premium label whose opacity pulses, and any
 * other kind a plain get-premium label. The private constructor leaves the two companion instances
 * as the only ones.
 */
package app.heartrate.screen

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import app.ui.AppUtils
import com.quarefen.heartratemonitor.R
import g1.b1_2
import y1.q_2

/** The row contents shared through ComposableSingletons: the pulsing premium badge and the get-premium label. */
class PremiumContent private constructor(private val kind: Int) : (b1_2, q_2, Int) -> Unit {
    override fun invoke(scope: b1_2, composer: q_2, changed: Int) = AppUtils.composed(composer, changed) {
        if (kind == 0) {
            // Opacity runs from 0.6 to 1 in 800 ms and back, repeating while the badge stays
            // composed.
            val alpha by rememberInfiniteTransition().animateFloat(0.6f, 1f, infiniteRepeatable(tween(800), RepeatMode.Reverse))
            Text(stringResource(R.string.premium), Modifier.alpha(alpha))
        } else {
            Text(stringResource(R.string.get_premium))
        }
    }

    companion object {
        /**
         * JvmField exposes each instance as a plain static field.
         */
        @JvmField
        val animatedBadge = PremiumContent(0)

        @JvmField
        val premiumButton = PremiumContent(1)
    }
}
