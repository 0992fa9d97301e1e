/*
 * Wraps the hydration, history, welcome and two-callback composables in entry points that take an
 * explicit Composer and change flags, and each one runs its target inside AppUtils.composed.
 * Nullable composers are forced non-null with !!. Untyped callbacks are cast or wrapped to the
 * target's parameter types before the call.
 */
package app.ui5

import androidx.compose.runtime.Composer
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.hydration.HydrationEvent as HydrationAction
import app.hydration.HydrationState
import app.hydration.HydrationUiModel
import app.hydration.HydrationViewModel
import app.ui.AppUtils
import app.ui2.MeasurementsState
import app.ui2.ScreenAction
import com.quarefen.heartratemonitor.data.model.ErrorData

/** ComposeScreens' two-callback composables in the lowered call form that app.hydration.ComposableInvoker restarts them with. */
object ComposeScreensLowered {
    @JvmStatic
    fun HydrationTopBar(onBack: () -> Unit, onHistory: () -> Unit, composer: Composer, changed: Int) =
        AppUtils.composed(composer, changed) { HydrationTopBar(onBack, onHistory) }

    @JvmStatic
    fun PrivacyTermsText(onPrivacyPolicyClick: () -> Unit, onTermsOfUseClick: () -> Unit, composer: Composer, changed: Int) =
        AppUtils.composed(composer, changed) { PrivacyTermsText(onPrivacyPolicyClick, onTermsOfUseClick) }

    /** The forms app.ui2.ComposeScreenLambda restarts: the hydration route and its goal card and amounts, the history list and the welcome content (ErrorContent: the welcome screen under its error). */
    @JvmStatic
    internal fun HydrationRoute(navController: NavController, vm: HydrationViewModel?, composer: Composer?, changed: Int) =
        AppUtils.composed(composer!!, changed) { app.ui5.HydrationRoute(navController, vm ?: hiltViewModel()) }

    /**
     * composer!! throws NullPointerException on a null composer, here and in the entries below.
     * The untyped callback is wrapped in a new lambda so the card gets a () -> Unit, and its
     * result is dropped.
     */
    @JvmStatic
    fun HydrationGoalCard(uiModel: HydrationUiModel, onEditGoalClicked: Function0<*>, composer: Composer?, changed: Int) =
        AppUtils.composed(composer!!, changed) { app.ui5.HydrationGoalCard(uiModel) { onEditGoalClicked() } }

    /**
     * The cast is unchecked, so a callback with another parameter type fails only when the content
     * invokes it. The target is AddAmountContent.
     */
    @JvmStatic
    fun HydrationContent(state: HydrationState, onAction: Function1<*, *>, composer: Composer?, changed: Int) =
        AppUtils.composed(composer!!, changed) { @Suppress("UNCHECKED_CAST") app.ui5.AddAmountContent(state, onAction as (HydrationAction) -> Unit) }

    /**
     * This callback is already typed, so it is passed straight through with no cast.
     */
    @JvmStatic
    fun HistoryContent(state: MeasurementsState, onEventSent: (ScreenAction) -> Unit, composer: Composer?, changed: Int) =
        AppUtils.composed(composer!!, changed) { app.ui5.HistoryContent(state, onEventSent) }

    /**
     * Although it is named ErrorContent, this draws WelcomeContent, handing on the callback and
     * the possibly null error.
     */
    @JvmStatic
    fun ErrorContent(onEventSent: (Any?) -> Unit, error: ErrorData?, composer: Composer?, changed: Int) =
        AppUtils.composed(composer!!, changed) { app.ui5.WelcomeContent(onEventSent, error) }
}
