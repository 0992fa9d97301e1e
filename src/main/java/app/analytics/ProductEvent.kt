/*
 * Builds product events whose constructors each fix a name and a property map, leaving the
 * destinations at BaseEvent's default of Amplitude and AppsFlyer.
 */
package app.analytics

class ProductEvent : BaseEvent {

    constructor(placement: String) :
            super(
                "heart_age_result_opened",
                mapOf("placement" to placement)
            )


    //af_purchase
    constructor(sku: String, order_id: String, value: String) :
            super(
                "af_purchase",
                mapOf(
                    "sku" to sku,
                    "order_id" to order_id,
                    "value" to value
                )
            )

    /**
     * Uses the one-argument BaseEvent constructor, so properties start empty and the tracker sends
     * only its cohort entry.
     */
    constructor() :
            super("log_out_success")

    /**
     * The name and properties come from eventType. Codes 10 and 19 send placement and email, and
     * the tracker drops a null email. Any other code is an achievement, so (3, "Weekly", "Cardio")
     * gives period "weekly" and category "cardio", and a null completion throws at the !!.
     */
    constructor(
        eventType: Int,
        campaign: String,
        completion: String?,
    ) :
            super(
                name = when (eventType) {
                    10 -> "create_account_success"
                    19 -> "login_success"
                    else -> "achievement_reached"
                },
                properties = when (eventType) {
                    10 -> mapOf(
                        "placement" to campaign,
                        "email" to completion
                    )
                    19 -> mapOf(
                        "placement" to campaign,
                        "email" to completion
                    )
                    else -> mapOf(
                        "period" to campaign.lowercase(),
                        "category" to completion!!.lowercase()
                    )
                }
            )

    constructor(name: String, properties: Map<String, Any?> = emptyMap()) :
            super(name, properties)
}
