/*
 * Maps a fixed integer index to one of a set of objects drawn from several feature packages. Most
 * branches return existing singleton objects as they are. Indices 11, 23 and 24 build a new
 * instance on every call instead. Indices 1, 19, 20 and 26, and every unlisted index, yield Unit.
 */
package app.profile

import java.net.URLEncoder
import app.accountsettings.OpenMainSignUp
import app.accountsettings.Reauthenticate as DeleteReauthenticate
import app.accountsettings.OpenChangePassword
import app.accountsettings.AccountClose
import app.accountsettings.AccountSignUp
import app.auth.OpenResetPassword
import app.auth.AuthAccountSettings
import app.auth.AuthClose
import app.auth.OpenSignUp
import app.auth.AuthOnboarding
import app.auth.AuthSplashMeasuring
import app.syvolio.VelviTorClose
import app.syvolio.OpenMeasuring
import app.heartrate2.Logger2
import app.login2.LoginOnboarding
import app.login2.LoginAccountSettings
import app.login2.LoginClose
import app.login2.LoginSignIn
import app.measure.MeasureClose
import app.settings.ManageSubscriptionEffect
import app.settings.OpenUrlEffect
import app.settings.SettingsBack
import changepassword.ChangePasswordClose
import changepassword.ChangePasswordReset

// Produces the value selected by index when invoked.
class SingletonProvider(val index: Int) : Function0<Any?> {
    /**
     * Negative or out-of-range indices fall through to the else branch and return Unit rather than
     * throwing.
     */
    override fun invoke(): Any? = when (index) {
        0 -> ProfilePaywall
        1 -> Unit
        2 -> AuthClose
        3 -> OpenSignUp
        4 -> OpenResetPassword
        5 -> AuthSplashMeasuring
        6 -> AuthOnboarding
        7 -> AuthAccountSettings
        8 -> AccountClose
        9 -> OpenChangePassword
        10 -> AccountSignUp
        // A new Reauthenticate with action key "delete" is created on each call.
        11 -> DeleteReauthenticate(actionKey = "delete")
        12 -> OpenMainSignUp
        13 -> LoginClose
        14 -> LoginSignIn
        15 -> LoginAccountSettings
        16 -> LoginOnboarding
        17 -> ChangePasswordClose
        18 -> ChangePasswordReset
        19 -> Unit
        20 -> Unit
        21 -> MeasureClose
        22 -> SettingsBack
        // The address is percent-encoded as UTF-8 before wrapping, so the effect receives the
        // encoded form, as does index 24.
        23 -> OpenUrlEffect(URLEncoder.encode("https://app.example/privacy-policy.html", "utf-8"))
        24 -> OpenUrlEffect(URLEncoder.encode("https://app.example/terms-of-use.html", "utf-8"))
        25 -> ManageSubscriptionEffect
        26 -> Unit
        27 -> VelviTorClose
        // This branch references Logger2 first, then returns OpenMeasuring as the result.
        28 -> {
            val logger: Logger2 = Logger2
            OpenMeasuring
        }
        else -> Unit
    }
}
