/*
 * Gives a ViewGroup's child iterator, or null for views that aren't groups.
 */
package app.ui.viewtree

import android.view.View
import android.view.ViewGroup

object ViewGroupMapper : (View) -> ChildViewIterator? {

    override fun invoke(view: View): ChildViewIterator? =
        (view as? ViewGroup)?.let { ChildViewIterator(it) }
}
