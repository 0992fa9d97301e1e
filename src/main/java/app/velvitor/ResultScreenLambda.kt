/*
 * Restart scope for two screen composables selected by kind, with every argument stored as a
 * nullable field defaulting to null. Kind 0 calls ResultScreen with the state and six callbacks;
 * any other kind passes gender, name, email, password, invalid, list and onEventSent to h_2.g.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.velvitor

import android.support.v4.media.session.h_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.heartrate.screen.LambdaAdapter
import com.quarefen.heartratemonitor.data.model.Gender

// Restart scope that re-invokes the composable with the captured arguments.
class ResultScreenLambda(
    val kind: Int,
    val changed: Int,
    val state: MeasureResultState? = null,
    val onSaveMeasurement: (() -> Unit)? = null,
    val onMeasure: (() -> Unit)? = null,
    val onBack: (() -> Unit)? = null,
    val onChartClick: (() -> Unit)? = null,
    val onHRVInfo: (() -> Unit)? = null,
    val onStressInfo: (() -> Unit)? = null,
    val gender: Gender? = null,
    val name: String? = null,
    val email: String? = null,
    val password: String? = null,
    val invalid: String? = null,
    val list: List<Any>? = null,
    val onEventSent: LambdaAdapter? = null,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Each branch unwraps its own fields with !!, so a field that the kind needs but the
        // constructor left null throws NullPointerException at invoke, while the other branch's
        // fields may stay null.
        when (kind) {
            0 -> ResultScreen(
                state!!, onSaveMeasurement!!, onMeasure!!,
                onBack!!,
                onChartClick!!,
                onHRVInfo!!,
                onStressInfo!!,
                composer,
                updateChangedFlags(changed or 0b1)
            )

            else -> h_2.g(
                gender!!,
                name!!,
                email!!,
                password!!,
                invalid!!,
                list!!,
                onEventSent!!,
                composer,
                updateChangedFlags(changed or 0b1)
            )
        }
    }
}
