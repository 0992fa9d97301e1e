/*
 * Runs splash startup steps in a fixed order: fetch remote config, check rating eligibility, copy
 * the test cohort name into analytics, handle the deep link and refresh subscription status, then
 * suspend until the mapped purchases flow emits once.
 */
package app.splash

import kotlinx.coroutines.flow.first
import app.session.IndexedFlowMapper
import app.heartrate2.Logger2

suspend fun startupCoroutine(viewModel: SplashViewModel) {
		// The message text is built, but the logger only receives the format arguments.
		"[HeartRate] SplashViewModel user ".plus(viewModel.userRepository.currentUid())
		Logger2.debug(arrayOf<Any>())

		viewModel.remoteConfig.fetch(true)
		viewModel.sessionRepository.checkRatingEligibility()
		val flowUtils = viewModel.remoteConfig.monetizeConfig.testCohortName
		viewModel.analytic.cohort = flowUtils

		viewModel.handleDeepLink()
		viewModel.billingRepository.obtainSubscriptionsStatus()

		val premiumFlow = viewModel.billingRepository.observePurchasesWithTimeout()
		IndexedFlowMapper(premiumFlow, 10).first()
	}
