/*
 * Walks a view tree depth-first in pre-order, keeping a stack of parent iterators. After returning
 * a view, next descends into its children if the mapper gives a non-empty iterator. Otherwise it
 * pops exhausted iterators, so hasNext only needs to check current.
 */
package app.ui.viewtree

import android.view.View
import java.util.ArrayList

class DescendantIterator(
    current: ChildViewIterator,
    private val mapper: (View) -> ChildViewIterator?,
) : Iterator<View> {

    private val stack = ArrayList<Iterator<View>>()

    private var current: Iterator<View> = current

    override fun hasNext(): Boolean = current.hasNext()

    override fun next(): View {
        val next = current.next()
        when (val nextChildren = mapper(next)) {
            null -> {
                // Popping stops at the first ancestor with siblings left, or when the stack runs
                // out, which ends the walk.
                while (!current.hasNext() && stack.isNotEmpty()) {
                    current = stack.last()
                    stack.removeLast()
                }
            }

            else -> {
                if (nextChildren.hasNext()) {
                    stack += current
                    current = nextChildren
                } else {
                    while (!current.hasNext() && stack.isNotEmpty()) {
                        current = stack.last()
                        stack.removeLast()
                    }
                }
            }
        }

        return next
    }
}
