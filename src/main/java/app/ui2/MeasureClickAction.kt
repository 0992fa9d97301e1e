package app.ui2

import app.measure.MeasureData2

typealias MeasureClickCallback = (MeasureData2) -> Unit

/** A click on a measurement of a list: hands [item] to [callback] (the list's [kind] is 0). */
class MeasureClickAction(val kind: Int, val callback: MeasureClickCallback, val item: MeasureData2) : () -> Unit {
    override fun invoke() = callback(item)
}
