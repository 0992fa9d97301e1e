/*
 * Applies an action chosen by kind to a captured list, and the single argument means something
 * different for each kind. Kinds 0, 1, 6, 7, 8 and 12 only read the item at the given index and
 * return null, so a bad index throws IndexOutOfBoundsException. Kinds 2, 4, 5, 9, 10 and the else
 * branch cast the argument to h3.u0_2 and place every item at 0, 0 in list order. Kind 3 calls
 * each item with the argument, and kind 11 sets the items as custom accessibility actions.
 */
package app.ui2

import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.customActions

public class ListActionLambda(
    public val items: List<Any?>,
    public val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                items[(value as Number).toInt()]
                return null
            }

            1 -> {
                items[(value as Number).toInt()]
                return null
            }

            2 -> {
                val scope = value as h3.u0_2
                var index = 0
                while (index < items.size) {
                    // Kind 2 alone uses placeRelativeWithLayer; kinds 4, 5 and 9 use place, and
                    // kind 10 and the else branch use placeRelative.
                    scope.run { (items[index] as h3.v0_2).placeRelativeWithLayer(0, 0) }
                    index++
                }
            }

            3 -> {
                var index = 0
                while (index < items.size) {
                    (items[index] as (Any?) -> Any?).invoke(value)
                    index++
                }
            }

            4 -> {
                val scope = value as h3.u0_2
                var index = 0
                while (index < items.size) {
                    scope.run { (items[index] as h3.v0_2).place(0, 0) }
                    index++
                }
            }

            5 -> {
                val scope = value as h3.u0_2
                var index = 0
                // Comparing with lastIndex gives the same passes as index < size; an empty list
                // has lastIndex -1 and places nothing.
                while (index <= items.lastIndex) {
                    scope.run { (items[index] as h3.v0_2).place(0, 0) }
                    index++
                }
            }

            6 -> {
                items[(value as Number).toInt()]
                return null
            }

            7 -> {
                items[(value as Number).toInt()]
                return null
            }

            8 -> {
                items[(value as Number).toInt()]
                return null
            }

            9 -> {
                val scope = value as h3.u0_2
                var index = 0
                while (index < items.size) {
                    scope.run { (items[index] as h3.v0_2).place(0, 0) }
                    index++
                }
            }

            10 -> {
                val scope = value as h3.u0_2
                var index = 0
                while (index < items.size) {
                    scope.run { (items[index] as h3.v0_2).placeRelative(0, 0) }
                    index++
                }
            }

            11 -> {
                val sink = value as SemanticsPropertyReceiver
                // Replaces the receiver's customActions with these items.
                sink.customActions = items as List<CustomAccessibilityAction>
            }

            12 -> {
                items[(value as Number).toInt()]
                return null
            }

            else -> {
                val scope = value as h3.u0_2
                var index = 0
                while (index < items.size) {
                    scope.run { (items[index] as h3.v0_2).placeRelative(0, 0) }
                    index++
                }
            }
        }
        // Reached by every kind except the index lookups, which return null earlier.
        return Unit
    }
}
