package app.data

import android.os.Build
import app.ads.AdvertiseIdFetcher
import app.heartrate2.Logger2
import com.quarefen.heartratemonitor.data.network.entity.AnonymousData
import com.quarefen.heartratemonitor.data.network.entity.AnonymousPurchase
import com.quarefen.heartratemonitor.data.network.services.AnalyticService
import java.util.Locale

class AnalyticsRepository(
    private val analyticService: AnalyticService,
    private val advertiseIdFetcher: AdvertiseIdFetcher,
    private val userRepository: UserRepository,
) {
    // Відправляємо анонімні дані події разом з даними атрибуції.
    suspend fun sendAnonymousData(eventName: String, eventData: Map<String, Any>) {
        val media_source = eventData["af_sub5"]?.toString()
        val c = eventData["af_sub4"]?.toString()
        val ad = eventData["af_sub3"]?.toString()
        val aid = advertiseIdFetcher.advertiseId.value

        val aserID = userRepository.currentUid()
        val os = Build.VERSION.RELEASE
        val ll = Locale.getDefault()
        // Empty locale parts fall back to English and US, so an unset locale gives "en_US". A
        // uk_UA locale stays "uk_UA".
        val language = ll.language.ifEmpty { Locale.ENGLISH.language }
        val country = ll.country.ifEmpty { Locale.US.country }
        val la = "$language" + "_" + country
        val br = Build.MANUFACTURER

        // UserData is set only when both af_sub5 and af_sub4 are present. Otherwise that field is
        // null.
        val analyticsData = AnonymousData(
            if (media_source != null && c != null) AnonymousData.UserData(
                media_source,
                c
            ) else null,
            os,
            aid,
            eventName,
            ad,
            la,
            aserID,
            br,
            "android",
            aid,
            "1.8.0(18)"
        )

        // Send failures are logged and not rethrown, so the caller continues either way.
        try {
            // Відправити запит
            analyticService.sendAnonymousData(analyticsData)

        } catch (e: Exception) {
            Logger2.error()
        }
    }

    // Відправляємо анонімні дані про покупку.
    suspend fun sendAnonymousPurchase(
        token: String,
        sourceCampaign: String?,
        productId: String,
        appsflyerToken: String?,
    ) {
        val aserID = userRepository.currentUid()
        val aid = advertiseIdFetcher.advertiseId.value
        // Purchase events carry only ids, the purchase token and the placement, with no locale or device fields.
        val analyticsData = AnonymousPurchase(
            appsflyerToken,
            aid,
            token,
            aserID,
            sourceCampaign,
            productId
        )

        try {
            // Відправити запит
            analyticService.sendAnonymousData(analyticsData)

        } catch (e: Exception) {
            Logger2.error()
        }
    }

}
