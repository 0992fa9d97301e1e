/*
 * Composable content lambda that draws a list, with kind choosing how. Kind 0 casts the items to
 * reviews for ReviewsPager, and any other kind passes the raw list to AchievementsGrid. The cast
 * is unchecked, so wrong element types only fail once the reviews are read.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.paywall

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui.compose2.ReviewsPager
import app.ui5.AchievementsGrid

class ListContentLambda(
    private val changed: Int,
    private val kind: Int,
    private val items: List<*>
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, force: Int) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val reviews = items as List<Review>
                ReviewsPager(reviews, composer, updateChangedFlags(changed or 1))
            }
            else -> {
                AchievementsGrid(items, composer, updateChangedFlags(changed or 1))
            }
        }
    }
}
