package app.ui4

import com.quarefen.heartratemonitor.data.model.Weight

object ComposeHelpers {
    /** The weight as a number, value2 being its tenths: 70 and 5 give 70.5. */
    @JvmStatic
    fun weightAsDouble(weight: Weight): Float = "${weight.value}.${weight.value2}".toFloat()
}
