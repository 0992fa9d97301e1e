/*
 * Handles a pick in the gender list by updating two pieces of Compose state and then sending a
 * GenderSelected event.
 */
package app.profile

import app.heartrate.screen.LambdaAdapter
import com.quarefen.heartratemonitor.data.model.Gender
import com.quarefen.heartratemonitor.data.remoteconfig.model.monetize.MonetizeConfig
import androidx.compose.runtime.MutableState

class GenderSelectLambda(
    val onEventSent: LambdaAdapter,
    val contentGender: List<MonetizeConfig.Content>,
    val selectedDelegate: MutableState<Boolean>,
    val stateDelegate: MutableState<String>,
) : Function2<Int, String, Unit> {
    override fun invoke(index: Int, value: String) {
        // Both state writes happen before the event is sent, so composables that read them see the
        // new choice.
        selectedDelegate.value = true
        stateDelegate.value = value
        // index must lie within contentGender; the Gender's id and title come from that entry,
        // while value only goes into stateDelegate.
        onEventSent.invoke(
            GenderSelected(
                Gender(
                    contentGender[index].id,
                    contentGender[index].title
                )
            )
        )
    }
}
