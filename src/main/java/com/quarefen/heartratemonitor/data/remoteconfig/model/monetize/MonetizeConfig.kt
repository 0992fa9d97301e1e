/*
 * Turns a JSON string into the onboarding and paywall settings, and falls back to a configuration
 * built in code whenever the text parses to nothing or throws. fromJson is the only public entry.
 * It builds a Gson instance and maps the JSON by property name onto the nested data classes below.
 * It then returns either that result or the output of default(). The nested classes hold no logic
 * and only mirror the JSON shape, so each property name is also the key Gson looks for. A parse
 * exception is reported to Crashlytics and not rethrown.
 */
package com.quarefen.heartratemonitor.data.remoteconfig.model.monetize

import com.quarefen.heartratemonitor.data.model.Cover
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.GsonBuilder

/**
 * Конфигурация онбординга и пейволов.
 * Если JSON не удалось разобрать, используется конфиг по умолчанию.
 */
data class MonetizeConfig(
    val defaultOnboarding: DefaultOnboarding,
    val defaultPaywall: DefaultPaywall?,
    val paywallReviews: PaywallReviews,
    val testCohortName: String
) {
    /**
     * Holds the factory, so a config is obtained as MonetizeConfig.fromJson(text) without an
     * existing instance. default() is private, so outside code reaches the fallback only through a
     * null or failed parse.
     */
    companion object {

        /**
         * Returns the parsed object when Gson produces a non-null one, otherwise the fallback. For
         * example, malformed text such as an unclosed brace throws inside the try, is logged, and
         * ends in default(). Valid JSON yields a config built from the keys it contains, and Gson
         * ignores keys that match no property.
         */
        fun fromJson(json: String): MonetizeConfig {
            // The try is an expression: its value, or the catch block's value, becomes the
            // function result. The early return inside it leaves the whole function, not just the
            // block.
            return try {
                // A new Gson with default settings is built on each call, so no field naming
                // policy or custom adapters apply. JSON keys must match the Kotlin property names
                // exactly, for instance isPreSelected or showTogle.
                val gson = GsonBuilder().create()

                // Gson fills the nested data classes by reflection from the class token, so the
                // JSON nesting must follow the class nesting below. A value of the wrong kind,
                // like a non-numeric string where an Int position is expected, throws and is
                // handled by the catch.
                val parsedConfig = gson.fromJson(json, MonetizeConfig::class.java)

                // Gson возвращает null, например, для пустой строки
                if (parsedConfig == null) {
                    // Returning here keeps a null parse result out of the non-null return type.
                    return default()
                } else {
                    // Last expression of the if, so it becomes the value of the try and thus the
                    // function's result.
                    parsedConfig
                }
            } catch (e: Exception) {
                // recordException files a non-fatal report, and execution continues to the
                // fallback, which is the value of this catch block.
                FirebaseCrashlytics.getInstance().recordException(e)
                // Если любое исключение при парсинге - возвращаем дефолтный конфиг
                default()
            }
        }

        /**
         * Builds a complete configuration on every call, so each caller gets a new instance. In
         * it, the welcome, info and start-quiz sections are disabled, and the fill-data group,
         * create-program and finish screens are enabled. Both DefaultPaywall variants and both
         * review paywalls are enabled.
         */
        private fun default(): MonetizeConfig {
            // Section positions run from 1 for welcomeScreen to 6 for finishOnboarding, and the
            // screens inside fillDataScreens number their own positions from 1. DefaultProduct
            // arguments are positional: isPreSelected, position, productId, salePercent,
            // showSaleBanner. So in both default paywalls the product at position 2 is
            // pre-selected, and only the position 1 product shows a sale banner, with salePercent
            // 20. PaywallReviewsProduct arguments are enable, isPreSelected, position, productId,
            // popularBadge. In each review paywall the first listed product is pre-selected with
            // badge "Popular", though its position is 1 for inApp and 0 for onboarding.
            return MonetizeConfig(
                testCohortName = "",
                defaultOnboarding = DefaultOnboarding(
                    welcomeScreen = OnboardingScreen(
                        type = null,
                        title = "Welcome to <personal> heart rate plan",
                        description = "Get a personalized heart rate plan based on your health data and preferences",
                        buttonTitle = "Continue",
                        position = 1,
                        enable = false,
                        content = null,
                        cover = null
                    ),
                    infoScreens = InfoScreens(
                        position = 2,
                        enable = false,
                        screens = emptyList()
                    ),
                    startQuizScreen = OnboardingScreen(
                        type = null,
                        title = "<Personalize> the app to suit your needs",
                        description = "Obtain a detailed analysis of your heart health by answering a few questions",
                        buttonTitle = "Start Quiz",
                        position = 3,
                        enable = false,
                        content = null,
                        cover = null
                    ),
                    fillDataScreens = FillDataScreens(
                        position = 4,
                        enable = true,
                        screens = listOf(
                            OnboardingScreen(
                                type = "gender",
                                title = "Choose your gender",
                                description = "Please specify your gender for tailored heart health recommendations based on the average resting heart rates: 70-72 bpm for males and 78-82 bpm for females, reflecting differences in heart size.",
                                buttonTitle = "Continue",
                                position = 1,
                                enable = true,
                                content = listOf(
                                    Content(id = 1, title = "Male"),
                                    Content(id = 2, title = "Female"),
                                    Content(id = 3, title = "Non-binary"),
                                ),
                                cover = null
                            ),
                            OnboardingScreen(
                                type = "age",
                                title = "Your age",
                                description = "Please specify your age for tailored heart health recommendations based on the average resting heart rates: 70-72 bpm for males and 78-82 bpm for females, reflecting differences in heart size.",
                                buttonTitle = "Continue",
                                position = 2,
                                enable = true,
                                content = null,
                                cover = null
                            ),
                            OnboardingScreen(
                                type = "height",
                                title = "Choose your height",
                                description = "This helps calculate your BMI (Body Mass Index) and understand how weight affects heart function. Maintaining a healthy weight is crucial for heart health, reducing cardiovascular risks.",
                                buttonTitle = "Continue",
                                position = 3,
                                enable = true,
                                content = null,
                                cover = null
                            ),
                            OnboardingScreen(
                                type = "weight",
                                title = "Choose your weight",
                                description = "This information assists us in calculating your BMI (Body Mass Index) and understanding how your body weight impacts your heart function. Maintaining a healthy weight is essential for heart health, as carrying excess body mass can increase your risk of cardiovascular issues.",
                                buttonTitle = "Continue",
                                position = 4,
                                enable = true,
                                content = null,
                                cover = null
                            ),
                            OnboardingScreen(
                                type = "body_type",
                                title = "Choose your current body type",
                                description = "",
                                buttonTitle = "Continue",
                                position = 5,
                                enable = true,
                                content = null,
                                cover = null
                            ),
                            OnboardingScreen(
                                type = "activity_level",
                                title = "What is your activity level?",
                                description = "",
                                buttonTitle = "Continue",
                                position = 6,
                                enable = true,
                                content = null,
                                cover = null
                            ),
                            OnboardingScreen(
                                type = "problems",
                                title = "Do you have any health problems?",
                                description = "This information can help us to provide you customized heart health insights, tailored recommendations, emergency response guidance.",
                                buttonTitle = "Continue",
                                position = 7,
                                enable = true,
                                content = listOf(
                                    Content(id = 1, title = "I’m chronically ill"),
                                    Content(id = 2, title = "I’m sort of healthy"),
                                    Content(id = 3, title = "Sometimes low of energy"),
                                    Content(id = 4, title = "I’m perfectly healthy"),
                                    Content(id = 5, title = "Prefer not to answer"),
                                ),
                                cover = null
                            ),
                            OnboardingScreen(
                                type = "trackers",
                                title = "Do you use any fitness trackers?",
                                description = "This data improves accuracy by tracking physical activity, sleep, and stress levels in real-time for better heart rate monitoring.",
                                buttonTitle = "Continue",
                                position = 7,
                                enable = true,
                                content = listOf(
                                    Content(id = 1, title = "Apple Watch"),
                                    Content(id = 2, title = "Fitbit"),
                                    Content(id = 3, title = "Garmin"),
                                    Content(id = 4, title = "Oura Ring"),
                                    Content(id = 5, title = "Xiaomi"),
                                    Content(id = 6, title = "Chest Strap"),
                                    Content(id = 7, title = "Not relevant"),
                                    Content(id = 8, title = "Other")
                                ),
                                cover = null
                            )
                        )
                    ),
                    createProgram = OnboardingScreen(
                        type = null,
                        title = "Creating your <personal> heart rate program",
                        description = "",
                        buttonTitle = "Continue",
                        position = 5,
                        enable = true,
                        content = null,
                        cover = null
                    ),
                    finishOnboarding = OnboardingScreen(
                        type = null,
                        title = "Your <personal> heart rate program is ready!",
                        description = "Redirecting to the dashboard...",
                        buttonTitle = "Continue",
                        position = 6,
                        enable = true,
                        content = null,
                        cover = null
                    )
                ),
                defaultPaywall = DefaultPaywall(
                    onboarding = DefaultPaywallItem(
                        closingCross = ClosingCross("#FFFFFF", 0, 50),
                        cover = Cover("https://media.example/paywallBackgrounds/Paywall.mp4", "video"),
                        enable = true,
                        showTogle = false,
                        title = "Get unlimited access to your <personal> heart rate plan!",
                        products = listOf(
                            DefaultProduct(false, 1, "heart_rate_annual_39.99_no_trial", 20, true),
                            DefaultProduct(true, 2, "heart_rate_weekly_5.99_no_trial", 7, false),
                            DefaultProduct(false, 3, "heart_rate_weekly_5.99_3day_trial", 0, false)
                        )
                    ),
                    inApp = DefaultPaywallItem(
                        closingCross = ClosingCross("#FFFFFF", 0, 50),
                        cover = Cover("https://media.example/paywallBackgrounds/Paywall.mp4", "video"),
                        enable = true,
                        showTogle = false,
                        title = "Get unlimited access to your <personal> heart rate plan!",
                        products = listOf(
                            DefaultProduct(false, 1, "heart_rate_annual_39.99_no_trial", 20, true),
                            DefaultProduct(true, 2, "heart_rate_weekly_5.99_no_trial", 7, false),
                            DefaultProduct(false, 3, "heart_rate_weekly_5.99_3day_trial", 0, false)
                        )
                    )
                ),
                paywallReviews = PaywallReviews(
                    inApp = PaywallReviewsItem(
                        closingCross = ClosingCross("#FFFFFF", 0, 50),
                        cover = Cover("https://media.example/paywallBackgrounds/paywall_reviews_video.mp4", "video"),
                        enable = true,
                        title = "Get unlimited access to your <personal> heart rate plan!",
                        products = listOf(
                            PaywallReviewsProduct(
                                true,
                                true,
                                1,
                                "heart_rate_weekly_11.99_intro_3day_0.99",
                                "Popular"
                            ),
                            PaywallReviewsProduct(
                                true,
                                false,
                                0,
                                "heart_rate_monthly_14.99_no_trial",
                                ""
                            )
                        )
                    ),
                    onboarding = PaywallReviewsItem(
                        closingCross = ClosingCross("#FFFFFF", 0, 50),
                        cover = Cover("https://media.example/paywallBackgrounds/paywall_reviews_video.mp4", "video"),
                        enable = true,
                        title = "Get unlimited access to your <personal> heart rate plan!",
                        products = listOf(
                            PaywallReviewsProduct(
                                true,
                                true,
                                0,
                                "heart_rate_weekly_11.99_intro_3day_0.99",
                                "Popular"
                            ),
                            PaywallReviewsProduct(
                                true,
                                false,
                                1,
                                "heart_rate_monthly_14.99_no_trial",
                                ""
                            )
                        )
                    )
                )
            )
        }
    }

    /**
     * The six onboarding sections as separate properties. Each section has its own enable flag and
     * position, and infoScreens and fillDataScreens wrap lists of screens instead of a single
     * screen.
     */
    data class DefaultOnboarding(
        val welcomeScreen: OnboardingScreen,
        val infoScreens: InfoScreens,
        val startQuizScreen: OnboardingScreen,
        val fillDataScreens: FillDataScreens,
        val createProgram: OnboardingScreen,
        val finishOnboarding: OnboardingScreen,
    )

    /**
     * Two paywall variants of the same shape, read from the JSON keys inApp and onboarding. The
     * outer config declares this whole object nullable, unlike paywallReviews.
     */
    data class DefaultPaywall(
        val inApp: DefaultPaywallItem,
        val onboarding: DefaultPaywallItem,
    )

    /**
     * One paywall variant: its appearance (closingCross, cover, title), its products and two
     * Boolean switches. The property name showTogle is also the JSON key as written, so renaming
     * it would stop Gson from filling it from existing JSON.
     */
    data class DefaultPaywallItem(
        val closingCross: ClosingCross,
        val cover: Cover,
        val enable: Boolean,
        val products: List<DefaultProduct>,
        val showTogle: Boolean,
        val title: String,
    )

    /**
     * Settings for the paywall close control: color as a string (the defaults use a hex form) plus
     * two integers. Every default sets delay 0 and opacity 50. Units are not fixed by this code.
     */
    data class ClosingCross(
        val color: String,
        val delay: Int,
        val opacity: Int,
    )

    /**
     * A product offered on a DefaultPaywallItem, identified by productId. salePercent and
     * showSaleBanner are independent fields: the defaults pair 7 with a hidden banner and 20 with
     * a shown one.
     */
    data class DefaultProduct(
        val isPreSelected: Boolean,
        val position: Int,
        val productId: String,
        val salePercent: Int,
        val showSaleBanner: Boolean,
    )

    /**
     * Review-style paywall with the same inApp and onboarding split as DefaultPaywall, but
     * non-null in the outer config.
     */
    data class PaywallReviews(
        val inApp: PaywallReviewsItem,
        val onboarding: PaywallReviewsItem,
    )

    /**
     * Same fields as DefaultPaywallItem without the showTogle switch, and with
     * PaywallReviewsProduct items as products.
     */
    data class PaywallReviewsItem(
        val closingCross: ClosingCross,
        val cover: Cover,
        val enable: Boolean,
        val products: List<PaywallReviewsProduct>,
        val title: String,
    )

    /**
     * Compared with DefaultProduct, it adds a per-product enable flag and a popularBadge text and
     * drops the two sale fields.
     */
    data class PaywallReviewsProduct(
        val enable: Boolean,
        val isPreSelected: Boolean,
        val position: Int,
        val productId: String,
        val popularBadge: String,
    )

    /**
     * Groups the question screens. Its own position sits among the section positions of
     * DefaultOnboarding, while the inner screens carry a separate numbering.
     */
    data class FillDataScreens(
        val enable: Boolean,
        val position: Int,
        val screens: List<OnboardingScreen>,
    )

    /**
     * Same fields as FillDataScreens but a distinct type, so the two cannot be passed in place of
     * each other in DefaultOnboarding.
     */
    data class InfoScreens(
        val enable: Boolean,
        val position: Int,
        val screens: List<OnboardingScreen>,
    )

    /**
     * One onboarding screen. type, cover and content are nullable. The defaults leave type null on
     * standalone screens and set values such as "gender" or "age" on question screens. They fill
     * content only on screens that list options to pick from.
     */
    data class OnboardingScreen(
        val buttonTitle: String,
        val cover: Cover?,
        val description: String,
        val enable: Boolean,
        val position: Int,
        val title: String,
        val type: String?,
        val content: List<Content>?,
    )

    /**
     * One option in a screen's content list. In the defaults, ids are unique only within their own
     * list, since each list starts again at 1.
     */
    data class Content(
        val id: Int,
        val title: String,
    )
}
