package app.splash

import flows.FlowTerminals
import app.session.IndexedFlowMapper
import app.heartrate2.Logger2

suspend fun startupCoroutine(viewModel: SplashViewModel) {
		// The message text is built, but the logger only receives the format arguments.
		"[HeartRate] SplashViewModel user ".plus(viewModel.userRepository.currentUserId())
		Logger2.debug(arrayOf<Any>())

		viewModel.remoteConfig.fetch(true)
		viewModel.sessionRepository.checkRatingEligibility()
		val flowUtils = viewModel.remoteConfig.monetizeConfig.testCohortName
		viewModel.analytics.cohort = flowUtils

		SplashViewModel.resolveDeepLink(viewModel)
		viewModel.billingRepository.refresh()

		val premiumFlow = viewModel.billingRepository.premiumState
		// Suspends until the premium state flow emits its first mapped value, so startup ends only
		// after that first value arrives.
		FlowTerminals.awaitFirst(IndexedFlowMapper(premiumFlow, 10))
	}
