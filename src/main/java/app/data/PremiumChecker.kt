/*
 * Decides whether the user has premium access and what kind of deep link arrived, caching both
 * answers in memory for the life of the instance. The AppsFlyer deep-link payload is fetched once
 * and shared by both public paths. A premium token from that payload is saved to preferences;
 * otherwise the stored token is used, and the server check sets the cached status.
 */
package app.data

import analytics.AppsFlyerAnalytics
import androidx.datastore.preferences.core.edit
import app.session.PreferencesRepository
import app.deeplink.DeepLinkResult
import auth.CustomLogin
import auth.DeepLinkData
import auth.EmptyDeepLinkData
import auth.Premium2
import com.quarefen.heartratemonitor.data.network.entity.Token
import com.quarefen.heartratemonitor.data.network.services.PaymentService
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.timeout
import app.logging.AppLogging
import kotlin.time.Duration.Companion.seconds

class PremiumChecker(
    private val preferencesRepository: StorageHolder,
    private val appsFlyer: AppsFlyerAnalytics,
    private val paymentService: PaymentService,
) {
    /**
     * Null until a server check finishes. When no token is found, false is returned without
     * setting it, so later calls look again.
     */
    private var premiumStatus: Boolean? = null
    private var deepLinkPayload: DeepLinkData? = null

    suspend fun isPremium2(): Boolean {
        premiumStatus?.let { return it }

        val deepLinkData = fetchDeepLinkPayload()
        AppLogging.log("isPremium2 deepLinkData = $deepLinkData")

        val token = when (deepLinkData) {
            is Premium2 -> {
                val deepLinkToken = deepLinkData.token
                // Saved before the server call, so later runs without this deep link still find
                // the token in preferences.
                preferencesRepository.storage.dataStore.edit { it[PreferencesRepository.premiumTokenKey] = deepLinkToken }
                Token(deepLinkToken)
            }

            else -> {
                val token = preferencesRepository.storage.dataStore.data.map {
                    it[PreferencesRepository.premiumTokenKey]
                }.first()

                if (token != null) {
                    Token(token)
                } else return false
            }
        }

        try {
            val response = paymentService.checkPremium(token)
            AppLogging.log("isPremium2 response = $response")
            premiumStatus = response.data.isPremium
        } catch (e: Exception) {
            AppLogging.log("isPremium2 Exception = $e")
            // Any exception from the check is cached as false, so this instance does not try it
            // again.
            premiumStatus = false
        }

        return premiumStatus!!
    }

    suspend fun fetchPremiumState(): Boolean = isPremium2()

    /**
     * Uses the same cached payload as isPremium2, so calling both waits on the flow only once.
     */
    suspend fun fetchDeepLink(): DeepLinkResult = when (val data = fetchDeepLinkPayload()) {
        is Premium2 -> DeepLinkResult.Linked
        is CustomLogin -> DeepLinkResult.CustomToken(data.token)
        else -> DeepLinkResult.None
    }

    @OptIn(FlowPreview::class)
    private suspend fun fetchDeepLinkPayload(): DeepLinkData {
        deepLinkPayload?.let { return it }

        // If the flow emits nothing within 5 seconds, timeout throws and catch substitutes
        // EmptyDeepLinkData. That empty value is then cached like a real payload.
        return appsFlyer.deepLinkFlow.timeout(5.seconds)
            .catch { emit(EmptyDeepLinkData) }
            .first().also {
                deepLinkPayload = it
            }
    }
}
