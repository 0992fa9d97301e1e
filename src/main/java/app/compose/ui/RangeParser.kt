/*
 * Builds a state object from a flat list of values plus the stored selectableDates and locale.
 * Each entry is cast to a fixed type by position, so a wrong type or a short list throws.
 */
package app.compose.ui

import java.util.Locale

import kotlin.ranges.IntRange

import app.compose.ui.b3_2

import app.compose.ui.t3_2

import app.compose.ui.y7_2

class RangeParser(
    val selectableDates: y7_2,
    val locale: Locale,
    val kind: Int
) : Function1<List<*>, Any> {
    override fun invoke(
        args: List<*>
    ): Any {
        return when (kind) {
            // Kind 0 reads five entries: two nullable Longs, the two ends of an inclusive
            // IntRange, then an Int. For example, [null, null, 1900, 2100, 0] yields the range
            // 1900..2100.
            0 -> b3_2(
                args[0] as Long?,
                args[1] as Long?,
                IntRange(args[2] as Int, args[3] as Int),
                args[4] as Int,
                selectableDates,
                locale
            )

            else -> t3_2(
                args[0] as Long?,
                args[1] as Long?,
                args[2] as Long?,
                IntRange(args[3] as Int, args[4] as Int),
                args[5] as Int,
                selectableDates,
                locale
            )
        }
    }
}
