/*
 * Holds an analytics event's name, its properties and the providers it goes to, which default to
 * Amplitude and AppsFlyer.
 */
package app.analytics

import analytics.ProviderType

abstract class BaseEvent(
    val name: String,
    val properties: Any = emptyMap<String, Any?>(),
    val destinations: Set<ProviderType> = setOf(
        ProviderType.AMPLITUDE,
        ProviderType.APPS_FLYER
    ),
) {

    // Single string value, sent to Amplitude only
    constructor(name: String, value: String) :
            this(name, value, setOf(ProviderType.AMPLITUDE))
}
