package logging

import android.util.Log

object AppLogging {
    private const val TAG = "HeartRate"

    val logger: AppLogging get() = this
    val log: AppLogging get() = this

    fun log(message: String = "") { Log.d(TAG, message) }
    fun d(message: String = "") { Log.d(TAG, message) }
    fun i(message: String = "") { Log.i(TAG, message) }
    fun info(message: String) { Log.i(TAG, message) }
    fun warn(message: String) { Log.w(TAG, message) }
}
