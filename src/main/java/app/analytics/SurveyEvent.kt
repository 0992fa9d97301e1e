/*
 * Builds survey and screen events from a placement string, either choosing the name and property
 * key by a numeric code or taking them directly, with an optional custom provider set.
 */
package app.analytics

import analytics.ProviderType

class SurveyEvent : BaseEvent {

    /**
     * Codes 9, 18 and 25 put placement under placement, user_data and action. Any other code, such
     * as 0, becomes hydration_screen_opened with placement.
     */
    constructor(placement: String, eventType: Int) :
            super(
                name = when (eventType) {
                    9 -> "measuring_button_clicked"
                    18 -> "profile_updated"
                    25 -> "today_action_completed"
                    else -> "hydration_screen_opened"
                },
                properties = when (eventType) {
                    9 -> {
                        mapOf("placement" to placement)
                    }
                    18 -> {
                        mapOf("user_data" to placement)
                    }

                    25 -> {
                        mapOf("action" to placement)
                    }
                    else -> {
                        mapOf("placement" to placement)
                    }
                }
            )


    constructor(
        placement: String,
        answer: String,
    ) : super(
        "manage_subscription_survey_answered",
        mapOf(
            "answer" to answer,
            "placement" to placement
        )
    )

    constructor(name: String, properties: Map<String, Any?> = emptyMap()) :
            super(name, properties)

    /**
     * The only constructor here that replaces the default Amplitude and AppsFlyer destinations.
     */
    constructor(name: String, properties: Map<String, Any?>, destinations: Set<ProviderType>) :
            super(name, properties, destinations)
}
