// Stands in for Compose foundation's DefaultPagerState under this renamed name (page count from a lambda).
package app.ui.state

import androidx.compose.foundation.pager.PagerState

class RingBufferState(currentPage: Int, currentPageOffsetFraction: Float, private val updatedPageCount: () -> Int) :
    PagerState(currentPage, currentPageOffsetFraction) {
    override val pageCount: Int get() = updatedPageCount()

    val scrollState = ScrollPosition()

    fun nearestPage() = currentPage

    fun currentIndex() = pageCount

    inner class ScrollPosition {
        fun a() = currentPageOffsetFraction
    }
}
