/*
 * Picks a page value from the RingBuffer by kind. Kinds 0 and 1 both return currentIndex. Kind 2
 * returns pendingPage's value while animating, otherwise the nearest page. Any other kind picks a
 * page and passes it to settleTo.
 */
package app.ui.state

import androidx.compose.runtime.ParcelableSnapshotMutableFloatState
import kotlin.jvm.internal.Lambda
import kotlin.math.abs
import kotlin.math.min

class PageIndexLambda(val owner: RingBuffer, val kind: Int) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> owner.currentIndex()
        1 -> owner.currentIndex()
        2 -> if (owner.isAnimating.a()) owner.pendingPage.h() else owner.nearestPage()
        else -> {
            val page = owner.run {
                if (!isAnimating.a()) {
                    nearestPage()
                } else {
                    val target = targetPage.intValue
                    // With pageExtent 400 and density.a0 giving 56, the threshold is min(56, 200)
                    // / 400 = 0.14, so an offset of 0.2 moves on.
                    when {
                        // A targetPage of -1 means no target is set.
                        target != -1 -> target
                        // Move on once the offset passes the threshold, relative to one page.
                        abs((scrollState.d as ParcelableSnapshotMutableFloatState).floatValue) >=
                            abs(min(density.a0(MinFraction), pageExtent() / 2.0f) / pageExtent()) ->
                            if (isUserScrolling.value) currentPage + 1 else currentPage
                        else -> nearestPage()
                    }
                }
            }
            // Whatever settleTo returns becomes this lambda's result.
            owner.settleTo(page)
        }
    }
}
