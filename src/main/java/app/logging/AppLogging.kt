package app.logging

import app.heartrate2.Logger2

/** Entry to the app's log: logger, instance, tree and log all name Logger2. */
object AppLogging {
    @JvmField val logger = Logger2
    @JvmField val instance = Logger2
    @JvmField val tree = Logger2
    val log: Logger2 get() = Logger2

    @JvmStatic fun log(vararg args: Any?) = Logger2.log(*args)
    @JvmStatic fun d(vararg args: Any?) = Logger2.d(*args)
    @JvmStatic fun debug(vararg args: Any?) = Logger2.debug(*args)
}
