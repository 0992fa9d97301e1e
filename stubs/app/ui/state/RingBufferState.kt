// Stands in for Compose foundation's DefaultPagerState under this renamed name: a PagerState whose page count is read
// from a lambda (nearestPage: the current page, scrollState.a: its offset fraction, currentIndex: the page count).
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
