/*
 * Sign-in screen actions and effects as singleton objects, so they compare by identity and carry
 * no data.
 */
package app.auth

object StateReceived : BaseAction()
object SignUpClicked : BaseAction()
object ForgotPasswordClicked : BaseAction()
object ErrorDismissed : BaseAction()

object AuthClose : BaseEffect()
object OpenSignUp : BaseEffect()
object OpenResetPassword : BaseEffect()
object AuthSplashMeasuring : BaseEffect()
object AuthOnboarding : BaseEffect()
object AuthAccountSettings : BaseEffect()
