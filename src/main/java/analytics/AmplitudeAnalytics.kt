/*
 * Adapts an AmplitudeClient to KeyValueStore. setValue turns one key/value pair into a $set
 * operation on a new Identity3 and sends it as a "$identify" TextHolder. remove starts an
 * IdentifySyncJob on the client's scope, and events go straight to track. No state is kept between
 * calls.
 */
package analytics

import amplitude.AmplitudeClient
import identity.Identity3
import kotlinx.coroutines.launch
import app.logging2.ConsoleLogger
import app.analytics2.IdentifySyncJob
import textholder.TextHolder

class AmplitudeAnalytics(private val logger: AmplitudeClient) : KeyValueStore {

    override fun setValue(key: String, value: String) {
        val customParam: MutableMap<String, Any?> = HashMap()
        customParam[key] = value

        val identify = Identity3(22)

        // Under a lock on the identify, a property joins $set only if it is non-empty, no
        // $clearAll operation exists and it was not used before. Otherwise a warning is logged and
        // the property is dropped.
        for ((property, value) in customParam) {
            if (value == null) continue
            synchronized(identify) {
                if (property.isNullOrEmpty()) {
                    ConsoleLogger.log(3, "Attempting to perform operation \$set with a null or empty string property, ignoring")
                } else if (identify.operations.containsKey("\$clearAll")) {
                    ConsoleLogger.log(3, "This Identify already contains a \$clearAll operation, ignoring operation %s")
                } else if (identify.usedKeys.contains(property)) {
                    ConsoleLogger.log(3, "Already used property $property in previous operation, ignoring operation \$set")
                } else {
                    // The $set map is created lazily as a LinkedHashMap, so properties keep
                    // insertion order. For example, with no prior operations, setValue("plan",
                    // "pro") yields {$set={plan=pro}}.
                    if (!identify.operations.containsKey("\$set")) {
                        identify.operations["\$set"] = LinkedHashMap<Any, Any>()
                    }
                    val properties: MutableMap<String, Any> = identify.operations["\$set"] as MutableMap<String, Any>
                    properties[property] = value
                    identify.usedKeys.add(property)
                }
            }
        }

        val identifyEvent = TextHolder().apply {
            text = "\$identify"
            // Copy the operations, including nested maps, so later changes don't leak into the event
            properties = synchronized(identify) {
                val operations = identify.operations.toMutableMap()
                for ((property, value) in operations) {
                    if (value is Map<*, *>) {
                        operations[property] = value.toMutableMap()
                    }
                }
                operations
            }
        }

        logger.identify(identifyEvent)
    }

    override fun remove(userId: String) {
        // Returns at once, without waiting for the job, which runs on the client's own scope and
        // dispatcher.
        logger.scopeHolder.launch(logger.dispatcher, block = IdentifySyncJob(logger, userId))
    }

    override fun getToken(): String {
        return ""
    }

    override fun saveMap(event: String, map: LinkedHashMap<String, Any>) {
        logger.track(event, map)
    }

    override fun clear(event: String) {
        logger.track(event)
    }

    override fun getSession(): ProviderType {
        return ProviderType.AMPLITUDE
    }
}
