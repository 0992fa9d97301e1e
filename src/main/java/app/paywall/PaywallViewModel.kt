/*
 * Drives the paywall screen: it picks the review content for the current placement, starts the
 * purchase flow for a chosen product, and maps screen events to one-shot effects. On creation,
 * init starts ObserveStateJob on the IO dispatcher, reads the placement from sessionRepository,
 * logs a shown event and applies StateLambda to the default state from createInitialState. Later,
 * handleEvent routes each PaywallEvent. Buy goes through launchBillingFlow, and Effect goes
 * through sendOnboardingEvents, which reads the placement again on every call.
 */
package app.paywall

import android.app.Activity

import androidx.lifecycle.viewModelScope

import app.analytics.SurveyEvent
import app.analytics.UserPropertiesTracker
import app.data.PlacementState
import app.data.PurchaseManager
import app.di.DrawableIds
import app.di.StringIds
import app.dailycontent.StateLambda
import app.logging.AppLogging
import app.mvi.BaseViewModel
import app.ui6.EmptyText
import app.ui6.ResourceText
import app.ui6.asUiText
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.quarefen.heartratemonitor.data.model.CoverUiModel
import com.quarefen.heartratemonitor.data.remoteconfig.RemoteConfig
import com.quarefen.heartratemonitor.data.remoteconfig.model.monetize.MonetizeConfig

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PaywallViewModel(
    val billingRepository: PurchaseManager,
    private val sessionRepository: PlacementState,
    remoteConfig: RemoteConfig,
    private val analytics: UserPropertiesTracker,
) : BaseViewModel<PaywallEvent, PaywallState, PaywallEffect>() {

    /**
     * Launches the Play Store purchase flow for the given product.
     */
    private fun launchBillingFlow(activity: Activity,
                                  productId: String) {
        // If no details are found for productId, the method returns without launching anything and
        // without emitting an effect or error.
        val details = billingRepository.getProductDetails(productId)
        if (details != null) {
            // Any product type other than INAPP takes the subscription branch, which needs
            // subscriptionOfferDetails to be non-null and non-empty, or the next line throws.
            val productDetailsParams = if (details.productType == BillingClient.ProductType.INAPP) {
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(details)
                    .build()
            } else {
                // Subscriptions are bought with the token of their first offer.
                val offerToken = details.subscriptionOfferDetails!!.first().offerToken
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(details)
                    .setOfferToken(offerToken)
                    .build()
            }

            // Exactly one product goes into each flow, so a Buy event can never start a multi-item
            // purchase.
            val flowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(listOf(productDetailsParams))
                .build()

            // The value returned by launchBillingFlow is not read here.
            billingRepository.billingClient.launchBillingFlow(activity,
                flowParams)
        }
    }

    init {
        // Runs for the life of viewModelScope, so every change to purchased repeats the finish effect
        // and, on onboarding, the analytics events.
        viewModelScope.launch(Dispatchers.IO) { ObserveStateJob(this@PaywallViewModel).run() }
        // The placement is read once for the reviews and the shown event, but sendOnboardingEvents
        // reads it again from sessionRepository on each call.
        val placement = sessionRepository.paywallPlacement
        AppLogging.log(placement)
        // Onboarding placements get the onboarding reviews item, and every other placement gets
        // the inApp one.
        val reviews: MonetizeConfig.PaywallReviewsItem = if (placement.isOnboarding) {
            remoteConfig.monetizeConfig.paywallReviews.onboarding
        } else {
            remoteConfig.monetizeConfig.paywallReviews.inApp
        }
        // Sent once per view model instance, always with type "review" plus the placement source.
        analytics.trackEvent(
            SurveyEvent(
                "paywall_screen_shown",
                mapOf("type" to "review",
                      "placement" to placement.source)
            )
        )
        // StateLambda gets the placement, this view model, the chosen reviews and 4, and is cast
        // to a state reducer so that setState can apply it.
        setState(StateLambda(placement, this, reviews, 4) as PaywallState.() -> PaywallState)
    }

    override fun createInitialState(): PaywallState {
        // Three fixed reviews built from string resources make up the default review list.
        val reviewsList = listOf(
            Review(
                title = StringIds.review1_title.asUiText(),
                description = StringIds.review1_desc.asUiText()
            ),
            Review(
                title = StringIds.review2_title.asUiText(),
                description = StringIds.review2_desc.asUiText()
            ),
            Review(
                title = StringIds.review3_title.asUiText(),
                description = StringIds.review3_desc.asUiText()
            )
        )
        // The arguments are positional, so their order must match the PaywallState constructor.
        return PaywallState(
            false,
            null,
            ResourceText(StringIds.continue_label),
            EmptyText,
            CoverUiModel.defaultCoverUi(DrawableIds.bg_paywall),
            emptyList(),
            1.0f,
            reviewsList,
        )
    }

    override fun handleEvent(event: PaywallEvent) {
        when (event) {
            is Effect -> {
                // Passes whether billingRepository currently reports any purchase, which decides
                // whether the free onboarding event is sent.
                sendOnboardingEvents(billingRepository.hasPurchases())
            }

            is Buy -> {
                launchBillingFlow(event.activity,
                                  event.productId)
            }

            is Close -> {
                emitEffect { PaywallEffects.CloseScreen }
            }

            is TermsClick -> {
                emitEffect { PaywallEffects.OpenTerms }
            }
        }
    }

    /**
     * The placement is checked in a fixed order: onboarding first, then splash, then everything
     * else. For example, an onboarding placement with purchased false sends
     * onboarding_boarding_pass_free and then onboarding_boarding_pass. With purchased true, only
     * onboarding_boarding_pass is sent, and OnboardingFinished is emitted in both cases.
     */
    internal fun sendOnboardingEvents(purchased: Boolean) {
        AppLogging.log()
        AppLogging.log(sessionRepository.paywallPlacement)
        if (sessionRepository.paywallPlacement.isOnboarding) {
            emitEffect { PaywallEffects.OnboardingFinished }
            with(analytics) {
                if (!purchased) {
                    val source = sessionRepository.paywallPlacement.source
                    trackEvent(SurveyEvent("onboarding_boarding_pass_free",
                                           mapOf("ob_type" to source)))
                }
                val source = sessionRepository.paywallPlacement.source
                trackEvent(SurveyEvent("onboarding_boarding_pass",
                                       mapOf("ob_type" to source)))
            }
        } else if (sessionRepository.paywallPlacement.isSplash) {
            // A splash placement that is not also onboarding ends with SplashFinished and sends no
            // analytics.
            emitEffect { PaywallEffects.SplashFinished }
        } else {
            // Any placement that is neither onboarding nor splash just navigates back.
            emitEffect { PaywallEffects.NavigateBack }
        }
    }
}
