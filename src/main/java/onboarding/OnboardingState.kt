package onboarding

/** The onboarding's state (id.OnboardingViewModel's). */
typealias OnboardingState = id.State
