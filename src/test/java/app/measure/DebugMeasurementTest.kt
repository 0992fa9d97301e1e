/*
 * Generates a measurement through the debug menu's date and time dialogs, clicking nodes through
 * their semantics.
 */
package app.measure

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.await
import app.awaitUntil
import app.click
import app.routes
import app.screenNodes
import app.screenTexts
import app.texts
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
        // Matches clickable nodes whose description or text holds 15 as a whole number; the word
        // boundaries keep 150 and 2015 out.
        fun days() = activity.screenNodes().filter { node ->
            SemanticsActions.OnClick in node.config &&
                (node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() + node.texts).any { Regex("\\b15\\b") in it }
        }
        val day = await { days().firstOrNull() }
        // Invokes the node's click action directly instead of clicking by text.
        day.config[SemanticsActions.OnClick].action!!.invoke()
        activity.click("OK")
        // Waits until no day node is left, so the next OK goes to the following dialog.
        awaitUntil { days().isEmpty() }
        activity.click("OK")
        awaitUntil { "Last generated measurement: " in activity.screenTexts() }
    }
}
