/*
 * Composable body that draws the save-measurement button's label from a scope, a composer and
 * change flags. The label text is resolved from the save_measurement string resource through the
 * composer. It is passed to c8_2.b with a text style built from a value read off the composer.
 * When the flags report no change and the composer check passes, the early return skips all of
 * this.
 */
package app.velvitor

import app.R
import g1.b1_2
import app.compose.ui.c8_2
import app.compose.ui.j9
import app.compose.ui.k9_2
import y1.q_2

object SaveMeasurementButton : (b1_2, q_2, Int) -> Unit {
    override fun invoke(scope: b1_2, composer: q_2, changed: Int) {
        // Nothing changed since the last composition: skip this group
        if (changed and 0x51 == 16) {
            if (composer.A()) {
                composer.P()
                return
            }
        }
        val label = android.support.v4.media.session.h_2.b0(
            R.string.save_measurement,
            composer
        )
        c8_2.b(
            label,
            null,
            r2.v_2.d,
            0L,
            null,
            null,
            null,
            0L,
            null,
            d4.i_2(3),
            0L,
            2,
            false,
            1,
            0,
            null,
            s3.j0_2.a(
                (composer.l(k9_2.a) as j9).k, 0L, a.a_2.S(16), null, null, 0L, null, 0, 0L, null, null, 16777213
            ),
            composer,
            384,
            3120,
            54778
        )
    }
}
