package app.ui4

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import app.heartrate.screen.MeasureTabScreen
import app.ui.AppUtils
import com.quarefen.heartratemonitor.data.model.Weight

object ComposeHelpers {
    /** The weight as a number, value2 being its tenths: 70 and 5 give 70.5. */
    @JvmStatic
    fun weightAsDouble(weight: Weight): Float = "${weight.value}.${weight.value2}".toFloat()

    /** A height in feet and inches as whole centimetres. */
    @JvmStatic
    fun convertFeetInchesToCm(feet: Int, inches: Int): Int = Math.round(feet * 30.48f + inches * 2.54f)

    /** measure_screen (also the home tab) */
    @Composable
    fun AccountScreen(navController: NavHostController, viewModel: Any?) = MeasureTabScreen(navController)

    /** [seconds] as minutes and seconds, 65 as 01:05. */
    @JvmStatic
    fun TimeText(seconds: Int, composer: Composer, changed: Int) = AppUtils.composed(composer, changed) {
        Text("%02d:%02d".format(seconds / 60, seconds % 60))
    }
}
