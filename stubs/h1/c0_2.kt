// Stands in for Compose foundation's LazyListState under its renamed name (f: scrollToItem, d.b.h(): first index).
package h1

import androidx.compose.foundation.lazy.LazyListState

class c0_2(val state: LazyListState) {
    val d = ScrollPosition()

    suspend fun f(index: Int) = state.scrollToItem(index)

    inner class ScrollPosition {
        val b = Index()
    }

    inner class Index {
        fun h() = state.firstVisibleItemIndex
    }
}
