package app.ui5

import androidx.compose.runtime.Composer
import app.ui.AppUtils

/** ComposeScreens' two-callback composables in the lowered call form that app.hydration.ComposableInvoker restarts them with. */
object ComposeScreensLowered {
    @JvmStatic
    fun HydrationTopBar(onBack: () -> Unit, onHistory: () -> Unit, composer: Composer, changed: Int) =
        AppUtils.composed(composer, changed) { HydrationTopBar(onBack, onHistory) }

    @JvmStatic
    fun PrivacyTermsText(onPrivacyPolicyClick: () -> Unit, onTermsOfUseClick: () -> Unit, composer: Composer, changed: Int) =
        AppUtils.composed(composer, changed) { PrivacyTermsText(onPrivacyPolicyClick, onTermsOfUseClick) }
}
