/*
 * An index-based item callback: invoked with a list position, it looks up the item at that
 * position in items and returns whatever handler yields for it.
 */
package app.ui.home

import kotlin.jvm.internal.Lambda

class ListItemLambda(
    @JvmField val kind: Int,
    @JvmField val items: List<*>,
    @JvmField val handler: Function1<Any?, Any?>
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    // Maps a list index to the handler's result for the item at that index.
    override fun invoke(p1: Any?): Any? {
        // Every kind runs the same lookup, so kind does not change the result.
        return when (kind) {
            0 -> {
                // p1 must be a Number; a fractional value is truncated by toInt, and an index
                // outside items throws IndexOutOfBoundsException.
                val index = (p1 as Number).toInt()
                handler(items[index])
            }
            1 -> {
                val index = (p1 as Number).toInt()
                handler(items[index])
            }
            2 -> {
                val index = (p1 as Number).toInt()
                handler(items[index])
            }
            3 -> {
                val index = (p1 as Number).toInt()
                handler(items[index])
            }
            else -> {
                val index = (p1 as Number).toInt()
                handler(items[index])
            }
        }
    }
}
