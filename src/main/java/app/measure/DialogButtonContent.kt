/*
 * Four data objects of a sealed interface each carry one button body that shows a fixed label
 * through c8_2.b: "OpenMeasurement", "Cancel", "OK" or "Dismiss". Each invoke casts its three
 * untyped arguments, either makes that call or calls composer.P(), and returns Unit.
 */
package app.measure

import g1.b1_2
import app.compose.ui.c8_2
import y1.q_2

sealed interface DialogButtonContent : ak.l_2 {
    data object OPEN_MEASUREMENT : DialogButtonContent {
        override fun invoke(buttonScope: Any?, composer: Any?, changed: Any?): Any? {
            buttonScope as b1_2
            composer as q_2
            // An argument of the wrong type, here or in the two casts above, throws
            // ClassCastException.
            val intValue = (changed as Number).toInt()
            // The mask 0x51 keeps bits 0, 4 and 6 of changed, and the label call is skipped only
            // when the result is exactly 16 and composer.A() is true. For example, changed 16
            // gives 16 and may skip, while 17 gives 17 and always calls c8_2.b.
            if ((intValue and 0x51) != 16 || !composer.A()) {
                c8_2.b("OpenMeasurement", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 6, 0, 131070)
            } else {
                composer.P()
            }
            return Unit
        }
    }

    data object CANCEL : DialogButtonContent {
        override fun invoke(buttonScope: Any?, composer: Any?, changed: Any?): Any? {
            buttonScope as b1_2
            composer as q_2
            val intValue = (changed as Number).toInt()
            // Same test as in OPEN_MEASUREMENT; only the label differs.
            if ((intValue and 0x51) != 16 || !composer.A()) {
                c8_2.b("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 6, 0, 131070)
            } else {
                composer.P()
            }
            return Unit
        }
    }

    data object OK : DialogButtonContent {
        override fun invoke(buttonScope: Any?, composer: Any?, changed: Any?): Any? {
            buttonScope as b1_2
            composer as q_2
            val intValue = (changed as Number).toInt()
            if ((intValue and 0x51) != 16 || !composer.A()) {
                c8_2.b("OK", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 6, 0, 131070)
            } else {
                composer.P()
            }
            return Unit
        }
    }

    data object DISMISS : DialogButtonContent {
        override fun invoke(buttonScope: Any?, composer: Any?, changed: Any?): Any? {
            buttonScope as b1_2
            composer as q_2
            val intValue = (changed as Number).toInt()
            if ((intValue and 0x51) != 16 || !composer.A()) {
                c8_2.b("Dismiss", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 6, 0, 131070)
            } else {
                composer.P()
            }
            return Unit
        }
    }
}
