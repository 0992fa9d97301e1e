package app.analytics

/** A user property, sent to Amplitude only: by name, or by kind (6 email, 9 platform, 10 subscription sku). */
class InfoRow : BaseEvent {
    constructor(name: String, value: String) : super(name, value)

    constructor(value: String, kind: Int) : super(
        when (kind) {
            6 -> "email"
            9 -> "platform"
            else -> "subscription"
        },
        value
    )

    constructor(premium: Boolean) : super("premium", premium.toString())
}
