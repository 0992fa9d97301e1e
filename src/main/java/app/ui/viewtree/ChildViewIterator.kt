/*
 * Walks a ViewGroup's children by index; remove deletes the last returned child and steps back, so
 * no child is skipped.
 */
package app.ui.viewtree

import android.view.View
import android.view.ViewGroup

class ChildViewIterator(
    private val group: ViewGroup,
) : MutableIterator<View> {

    private var index: Int = 0

    override fun hasNext(): Boolean = index < group.childCount

    override fun next(): View {
        return group.getChildAt(index++) ?: throw IndexOutOfBoundsException()
    }

    override fun remove() {
        group.removeViewAt(--index)
    }
}
