package app.terms

// app.hydration.EventDispatchLambda kind 13, beside the onboarding's terms and privacy links
// (kinds 9 to 12); no screen of the first commit builds it and the onboarding does not handle it.
object TermsAccepted : id.UiAction()
