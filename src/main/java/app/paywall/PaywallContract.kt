package app.paywall

import app.heartrate2.MeasureSource
import app.subscription.SubscriptionUIModel

typealias PaywallState = State
typealias UserSubscriptionUi = SubscriptionUIModel
typealias PaywallEvent = QueryBase
typealias PaywallEffect = BaseQuery

object Effect : QueryBase()
object Close : QueryBase()
object TermsClick : QueryBase()

object ClosePaywall : BaseQuery()

object PaywallEffects {
    val CloseScreen get() = ClosePaywall
    val NavigateBack get() = ClosePaywall
    val OpenTerms get() = OpenUrl("https://app.example/terms-of-use.html")
    val OnboardingFinished get() = OpenMeasurement(MeasureSource.SPLASH_INITIAL)
    val SplashFinished get() = OpenMeasurement(MeasureSource.SPLASH_RETURN)
}

// app.ui2.ActionLambda kind 9; no screen of the first commit builds it and the view model does not handle it.
object PaywallOpen : QueryBase()
