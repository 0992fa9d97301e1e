package app.profile

import java.net.URLEncoder
import app.accountsettings.AccountSettingsBack
import app.accountsettings.DeleteReauthenticate
import app.accountsettings.ShowDeleteDialog
import app.accountsettings.ShowSignOutDialog
import app.accountsettings.SignOut
import app.auth.CloseAuth
import app.auth.OpenMenu
import app.auth.OpenPrivacyPolicy
import app.auth.OpenTermsOfUse
import app.auth.ShowPrivacy
import app.auth.ShowTermsOfUse
import app.syvolio.StartEdit
import app.syvolio.ToggleEdit
import app.heartrate2.Logger2
import app.heartrate2.Logger2Holder
import app.login2.LoginBack
import app.login2.LoginCancelled
import app.login2.LoginPrivacyPolicy
import app.login2.LoginTermsOfUse
import app.measure.NavigateToYourFuture
import app.settings.ManageSubscriptionEffect
import app.settings.OpenUrlEffect
import app.settings.SettingsBack
import app.state.NavigateBackTwoScreens
import app.state.NavigateForward

// Produces the value selected by index when invoked.
class SingletonProvider(val index: Int) : Function0<Any?> {
    /**
     * Indexes with no mapped value (1, 19, 20, 26) and any index outside 0..28 yield Unit rather
     * than failing.
     */
    override fun invoke(): Any? = when (index) {
        // Index 0 is what ProfileViewModel emits for PremiumClicked, after it stores the paywall
        // placement.
        0 -> NavigateToPaywall
        1 -> Unit
        2 -> OpenPrivacyPolicy
        3 -> OpenTermsOfUse
        4 -> CloseAuth
        5 -> ShowTermsOfUse
        6 -> ShowPrivacy
        7 -> OpenMenu
        8 -> ShowSignOutDialog
        9 -> ShowDeleteDialog
        10 -> SignOut
        // Each call builds a new DeleteReauthenticate carrying the action key "delete".
        11 -> DeleteReauthenticate(actionKey = "delete")
        12 -> AccountSettingsBack
        13 -> LoginPrivacyPolicy
        14 -> LoginTermsOfUse
        15 -> LoginCancelled
        16 -> LoginBack
        17 -> NavigateForward
        18 -> NavigateBackTwoScreens
        19 -> Unit
        20 -> Unit
        21 -> NavigateToYourFuture
        22 -> SettingsBack
        // URLEncoder form-encodes the whole URL, so ':' and '/' become %3A and %2F, and the effect
        // receives the encoded string.
        23 -> OpenUrlEffect(URLEncoder.encode("https://app.example/privacy-policy.html", "utf-8"))
        24 -> OpenUrlEffect(URLEncoder.encode("https://app.example/terms-of-use.html", "utf-8"))
        25 -> ManageSubscriptionEffect
        26 -> Unit
        27 -> StartEdit
        28 -> {
            val logger: Logger2 = Logger2Holder.instance
            // Each call returns a new ToggleEdit instance.
            ToggleEdit()
        }
        else -> Unit
    }
}
