package screen

/** FeatureScreen's view model is the onboarding's. */
typealias ScreenViewModel = id.OnboardingViewModel
