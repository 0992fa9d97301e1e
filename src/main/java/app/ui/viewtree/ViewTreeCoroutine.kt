/*
 * Collects the view first, then, for a group, every descendant in depth-first pre-order.
 */
package app.ui.viewtree

import android.view.View
import android.view.ViewGroup

import sequencing.ViewTreeScope

suspend fun ViewTreeScope.collectViewTree(view: View) {

    collectView(view)
    if (view is ViewGroup) {
        collectAll(DescendantIterator(ChildViewIterator(view), ViewGroupMapper))
    }
}
