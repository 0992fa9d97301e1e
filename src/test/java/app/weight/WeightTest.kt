/*
 * Covers the weight view model and the weight route, with users stored in pounds or kilograms. The
 * view model test saves a pick and checks three places it lands: the stored user, the database's
 * currentWeight node under the repository's user id, and the weights history. The route tests
 * drive the picker by clicking visible texts and "+" nodes.
 */
package app.weight

import app.awaitTexts
import app.awaitUntil
import app.click
import app.component
import app.screenNodes
import app.showRoute
import app.texts
import app.viewModel
import app.withApp
import androidx.compose.ui.semantics.SemanticsActions
import com.quarefen.heartratemonitor.data.model.User
import com.quarefen.heartratemonitor.data.model.Weight
import com.quarefen.heartratemonitor.data.model.WeightType
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Today's weight, picked in the user's pounds, becomes the user's and the current weight, and enters the history; a switch to pounds lets the value pass the kilogram bound. */
@RunWith(RobolectricTestRunner::class)
class WeightTest {
    @Test
    fun recordsTodaysWeightInUsersUnits() = withApp(User(weight = Weight(160, 0, WeightType.LB.type))) { activity ->
        val vm = activity.viewModel<WeightViewModel>()
        awaitUntil { vm.state.value.weight != null }
        assertEquals(Weight(160, 0, WeightType.LB.type), vm.state.value.weight)

        // 158 with 4 is 158.4 lb. The pick stays in pounds, and each store must return the same
        // Weight unchanged.
        val picked = Weight(158, 4, WeightType.LB.type)
        vm.handleEvent(WeightSelected(picked))
        vm.handleEvent(WeightEvent.Save)
        awaitUntil { vm.state.value.showSuccessNotification }
        assertEquals(false, vm.state.value.hasChanges)
        assertEquals(picked, activity.component.userRepositoryProvider.get().getUser()!!.weight)
        val weights = activity.component.weightRepositoryProvider.get()
        // Reads weight/<userId>/currentWeight from the Firebase database and awaits the returned
        // task.
        val current = activity.component.firebaseDatabaseProvider.get().getReference("weight/${weights.getUserId()}/currentWeight").get().await()
        assertEquals(picked, current.getValue(Weight::class.java))
        assertTrue(weights.getWeights().any { it.value == 158 && it.value2 == 4 && it.type == WeightType.LB.type })
    }

    @Test
    fun screenPicksAWeight() = withApp(User(weight = Weight(76, 5, WeightType.KG.type))) { activity ->
        activity.showRoute("weight_screen")
        activity.awaitTexts("Weight", "76.5 kg")
        activity.click("76.5 kg")
        // Clicking the shown weight opens the picker with the whole part, the decimal part and the
        // unit.
        activity.awaitTexts("76", "5", "kg")
        // The first "+" raises the whole part by one, so 76.5 kg becomes 77.5 kg.
        activity.click("+")
        activity.awaitTexts("77.5 kg", "77")
    }

    @Test
    fun poundsPickBeyondTheKilogramBound() = withApp(User(weight = Weight(300, 0, WeightType.KG.type))) { activity ->
        activity.showRoute("weight_screen")
        activity.awaitTexts("300 kg")
        activity.click("300 kg")
        activity.awaitTexts("300", "kg")
        // Among the nodes whose texts contain "+", the third is clicked. The test then expects the
        // unit to read "lb".
        activity.screenNodes().filter { "+" in it.texts }[2].config[SemanticsActions.OnClick].action!!.invoke()
        activity.awaitTexts("lb")
        activity.click("+")
        // In pounds the same "+" moves 300 to 301.
        activity.awaitTexts("301 lb", "301")
    }
}
