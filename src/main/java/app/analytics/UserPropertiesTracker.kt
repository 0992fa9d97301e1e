/*
 * Fans analytics data out to Firebase, AppsFlyer, Amplitude and Facebook stores, sending each
 * event or property only to the providers named in its destinations. Events go through trackEvent
 * as a map of non-null values stamped with the cohort, while single values go through
 * trackProperty as one string each. setUserProperties and addCohortProperties turn a User and the
 * current date into bucketed strings and push them as properties.
 */
package app.analytics

import analytics.AmplitudeAnalytics
import analytics.AppsFlyerAnalytics
import analytics.FacebookAnalytics
import analytics.FirebaseAnalytics2
import analytics.KeyValueStore
import analytics.ProviderType
import com.quarefen.heartratemonitor.data.model.User
import com.quarefen.heartratemonitor.data.model.WeightType
import app.ui4.ComposeHelpers
import app.logging.AppLogging
import java.text.NumberFormat
import java.util.Calendar
import java.util.Locale

class UserPropertiesTracker(
    amplitude: AmplitudeAnalytics,
    firebase: FirebaseAnalytics2,
    appsFlyer: AppsFlyerAnalytics,
    facebook: FacebookAnalytics,
) {

    /**
     * Added to every event map under the cohort key unless the event supplies its own, so it must
     * be assigned before the events that should carry it.
     */
    var cohort: String = ""

    val loggers: Map<ProviderType, KeyValueStore>

    init {
       loggers = mapOf(
            ProviderType.FIREBASE to firebase,
            ProviderType.APPS_FLYER to appsFlyer,
            ProviderType.AMPLITUDE to amplitude,
            ProviderType.FACEBOOK to facebook,
        )
    }

    fun setUserId(id: String) {
        loggers.forEach { (_, logger) ->
            logger.remove(id)
        }
    }

    /**
     * The unchecked cast requires properties to be a Map and throws ClassCastException for a
     * String, such as the one BaseEvent's single-value constructor stores. Null values are
     * dropped, so create_account_success with a null email sends only placement and cohort.
     */
    fun trackEvent(event: BaseEvent) {
        val filteredLoggers = loggers.filter {
            event.destinations.contains(it.key)
        }
        filteredLoggers.forEach { logger ->
            @Suppress("UNCHECKED_CAST")
            val properties = (event.properties as Map<String, Any?>).filterValues { it != null }.toMutableMap()
            if (properties.filter { entity -> entity.key == "cohort" }.isEmpty()) {
                properties["cohort"] = cohort
            }
            if (properties.isNotEmpty()) {
                logger.value.saveMap(event.name, LinkedHashMap(properties))
            } else {
                logger.value.clear(event.name)
            }
            // Logs the unfiltered properties, so nulls dropped above still appear here.
            AppLogging.log.info("saveMap ${logger.value.getSession().name} ${event.name} / ${event.properties}")
        }
    }

    /**
     * The cast requires properties to be a String and throws for map-based events. Each chosen
     * provider gets one name/value pair.
     */
    fun trackProperty(property: BaseEvent) {
        val filteredLoggers = loggers.filter {
            property.destinations.contains(it.key)
        }
        filteredLoggers.forEach {
            AppLogging.log.info("setValue ${it.value.getSession().name} ${property.name} / ${property.properties}")
            it.value.setValue(
                property.name, property.properties as String
            )
        }
    }

    fun setUserProperties(user: User?) {
        
        // Height is only checked, never sent, and a user missing any of the three sends nothing.
        if (user?.weight != null && user.gender != null && user.height != null) {

            when (user.platform) {
                2 -> "web"
                else -> "mobile"
            }.let {
                InfoRow(it, 9)
            }.let(::trackProperty)

            // Ranges are inclusive, so 25 maps to 18-25 and 26 to 26-35, and anything above 65
            // falls to the last bucket.
            when (user.age) {
                in 0..17 -> "18-"
                in 18..25 -> "18-25"
                in 26..35 -> "26-35"
                in 36..45 -> "36-45"
                in 46..55 -> "46-55"
                in 56..65 -> "56-65"
                else -> "65+"
            }.let {
                InfoRow("age", it)
            }.let(::trackProperty)

            user.gender.value.lowercase().let {
                InfoRow("gender", it)
            }.let(::trackProperty)

            var resultWeight = ComposeHelpers.weightAsDouble(user.weight)
            // Weight buckets are in kilograms
            val targetType = WeightType.KG.type
            // targetType is fixed to KG, so kilogram weights pass unchanged and pound weights are
            // divided by 2.20462. Any other type is left as is.
            when (user.weight.type) {
                WeightType.KG.type -> if (targetType != WeightType.KG.type && targetType == WeightType.LB.type) {
                    resultWeight *= 2.20462f
                }
                WeightType.LB.type -> if (targetType == WeightType.KG.type) {
                    resultWeight /= 2.20462f
                }
            }
            // Formatting to one decimal and parsing back with the same default locale keeps
            // decimal commas working, and toInt then truncates. For example, 180 lb becomes 81.6
            // and then 81, which lands in 76-85.
            val number = NumberFormat.getInstance(Locale.getDefault()).parse(String.format(Locale.getDefault(), "%.1f", resultWeight))
            val resultWeightInt = number.toDouble().toInt()
            when (resultWeightInt) {
                in 0..50 -> "50-"
                in 51..60 -> "51-60"
                in 61..75 -> "61-75"
                in 76..85 -> "76-85"
                in 86..100 -> "86-100"
                in 101..125 -> "101-125"
                in 126..150 -> "126-150"
                in 151..175 -> "151-175"
                in 176..200 -> "176-200"
                in 201..250 -> "201-250"
                else -> "250+"
            }.let {
                InfoRow("weight", it)
            }.let(::trackProperty)

            // A missing activity level is still sent, as an empty string.
            user.activityLevel?.value?.lowercase().orEmpty().let {
                InfoRow("activity level", it)
            }.let(::trackProperty)

            // Premium users also send their sku and a true flag, and non-premium users send
            // neither.
            if (user.premium?.hasPremium == true) {
                val transactionId = user.premium.sku
                InfoRow(transactionId, 10).let(::trackProperty)
                InfoRow(true).let(::trackProperty)
            }
        } else {
            AppLogging.log.warn("Properties not set cause weight, gender or height are null")
        }
    }

    /**
     * Sends the current day of year, week of year, month name and year as four separate
     * properties, each read from Calendar in the default time zone and locale.
     */
    fun addCohortProperties() {
        val day = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
        val week = Calendar.getInstance().get(Calendar.WEEK_OF_YEAR)
        val month = Calendar.getInstance().get(Calendar.MONTH)
        val year = Calendar.getInstance().get(Calendar.YEAR)
        day.toString().let {
            InfoRow("cohort day", it)
        }.let(::trackProperty)
        week.toString().let {
            InfoRow("cohort week", it)
        }.let(::trackProperty)
        val monthsName = arrayOf("January", "February", "March", "April", "May",
            "June", "July", "August", "September", "October", "November", "December" )
        // Calendar.MONTH is zero-based, which matches the array index, so 0 gives January.
        monthsName[month].let {
            InfoRow("cohort month", it)
        }.let(::trackProperty)
        year.toString().let {
            InfoRow("cohort year", it)
        }.let(::trackProperty)
    }

    /**
     * Uses the name-only SurveyEvent constructor, so the event goes to Amplitude and AppsFlyer
     * carrying only the cohort entry.
     */
    fun trackLoginSuccess() = trackEvent(SurveyEvent("login_success"))
}
