/*
 * Draws a fixed 20 dp checkmark image as the content of an animated-visibility block, handing the
 * composer and changed mask to AppUtils.composed around the drawing; as a stateless singleton,
 * every caller shares one instance.
 */
package app.heartrate.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui.AppUtils
import com.quarefen.heartratemonitor.R
import kotlin.Unit
import kotlin.jvm.functions.Function3

object AnimatedCheckmarkContent : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(
        scope: AnimatedVisibilityScope,
        composer: Composer,
        changed: Int,
    ) {
        // The null content description keeps the icon out of accessibility announcements, and the
        // scope argument is never read.
        AppUtils.composed(composer, changed) {
            Image(
                painter = painterResource(R.drawable.ic_checkmark_ob),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
            )
        }
    }
}
