package app.measure

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import app.await
import app.awaitUntil
import app.click
import app.routes
import app.screenNodes
import app.screenTexts
import app.withApp
import com.quarefen.heartratemonitor.data.model.User
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The debug menu's date and time pickers (the first commit's SettingsScreenBody) make a measurement for the picked day. */
@RunWith(RobolectricTestRunner::class)
class DebugMeasurementTest {
    @Test
    fun pickedDateAndTimeMakeAMeasurement() = withApp(User(age = 40)) { activity ->
        activity.routes().navigate("debug_screen")
        await { "Generate random heart rate".takeIf { it in activity.screenTexts() } }
        activity.click("Generate random heart rate")
        val day = await {
            activity.screenNodes().firstOrNull { node ->
                SemanticsActions.OnClick in node.config &&
                    (node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() +
                        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }).any { Regex("\\b15\\b") in it }
            }
        }
        day.config[SemanticsActions.OnClick].action!!.invoke()
        activity.click("OK")
        awaitUntil { activity.screenNodes().none { SemanticsProperties.ContentDescription in it.config && "15" in it.config[SemanticsProperties.ContentDescription].joinToString() } }
        activity.click("OK")
        awaitUntil { "Last generated measurement: " in activity.screenTexts() }
    }
}
