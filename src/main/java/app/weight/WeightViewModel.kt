/*
 * Backs the weight screen. init tracks the screen-opened event and loads the user on the IO
 * dispatcher through LoadUserCoroutine. handleEvent toggles expansion, records a picked weight in
 * state and starts SaveWeightCoroutine on Save. Back and Close each emit their own AppTheme
 * effect.
 */
package app.weight

import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvents
import app.analytics.UserPropertiesTracker
import app.data.UserRepository
import app.data.WeightRepository
import app.mvi.BaseViewModel
import app.mvi.Listener
import app.theme.AppTheme
import com.quarefen.heartratemonitor.data.model.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WeightViewModel(
    val analytic: UserPropertiesTracker,
    val userRepository: UserRepository,
    val weightRepository: WeightRepository
) : BaseViewModel<WeightEvent, State, Listener>() {

    init {
        analytic.trackEvent(AnalyticsEvents.weightScreenOpened)
        viewModelScope.launch(Dispatchers.IO) { LoadUserCoroutine(this@WeightViewModel) }
    }

    override fun handleEvent(event: WeightEvent) {
        // Back skips both checks and reaches the final effect, while Close skips only the inner
        // chain. Every other handled event returns inside, and any unlisted event throws.
        if (event !is WeightEvent.Back) {
            if (event !is WeightEvent.Close) {
                if (event is WeightEvent.Expand) {
                    setState { copy(expand = true) }
                    return
                } else if (event is WeightSelected) {
                    // The picked weight fills both newWeight and weight and sets hasChanges. Save
                    // later reads newWeight from state, so this value is the one persisted.
                    setState { copy(hasChanges = true, newWeight = event.weight, weight = event.weight) }
                    return
                } else if (event is WeightEvent.Collapse) {
                    setState { copy(expand = false) }
                    return
                } else if (event is WeightEvent.Save) {
                    // Saving runs on the IO dispatcher and reads the state as it is when
                    // SaveWeightCoroutine starts.
                    viewModelScope.launch(Dispatchers.IO) { SaveWeightCoroutine(this@WeightViewModel) }
                    return
                } else {
                    throw NoWhenBranchMatchedException()
                }
            }
            emitEffect(AppTheme(18))
            return
        }
        emitEffect(AppTheme(17))
    }

    /**
     * All flags start false with no weights and a default User, until LoadUserCoroutine supplies
     * the stored user.
     */
    override fun createInitialState(): State =
        State(false, false, false, false, false, null, null, User())
}
