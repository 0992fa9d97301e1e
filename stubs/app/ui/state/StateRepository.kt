// Stands in for Compose foundation's PagerState under its renamed name: the page, a jump and an animated move.
package app.ui.state

import androidx.compose.foundation.pager.PagerState

class StateRepository(private val pager: PagerState) {
    fun currentIndex() = pager.currentPage

    suspend fun wrap(index: Int) = pager.scrollToPage(index)

    suspend fun moveTo(index: Int) = pager.animateScrollToPage(index)
}
