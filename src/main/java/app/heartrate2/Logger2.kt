/*
 * Writes every message under the tag HeartRate. The vararg methods join their arguments with
 * spaces and differ only in level: debug, info, warn or error.
 */
package app.heartrate2

import android.util.Log

/** The app's log, written under one tag; each level name the code uses hands on to android.util.Log. */
object Logger2 {
    private const val TAG = "HeartRate"

    /**
     * log("bpm", 72) writes "bpm 72"; a null argument prints as null.
     */
    @JvmStatic fun log(vararg args: Any?) { Log.d(TAG, args.joinToString(" ")) }
    @JvmStatic fun l(vararg args: Any?) { Log.d(TAG, args.joinToString(" ")) }
    @JvmStatic fun d(vararg args: Any?) { Log.d(TAG, args.joinToString(" ")) }
    @JvmStatic fun debug(vararg args: Any?) { Log.d(TAG, args.joinToString(" ")) }
    /**
     * The lambda is called every time, even when debug output is filtered.
     */
    @JvmStatic fun lazyDebug(message: () -> Any?) { Log.d(TAG, message().toString()) }
    @JvmStatic fun logDebug(vararg args: Any?) { Log.d(TAG, args.joinToString(" ")) }
    @JvmStatic fun i(vararg args: Any?) { Log.i(TAG, args.joinToString(" ")) }
    @JvmStatic fun info(vararg args: Any?) { Log.i(TAG, args.joinToString(" ")) }
    @JvmStatic fun warn(vararg args: Any?) { Log.w(TAG, args.joinToString(" ")) }
    @JvmStatic fun e(vararg args: Any?) { Log.e(TAG, args.joinToString(" ")) }
    @JvmStatic fun error(vararg args: Any?) { Log.e(TAG, args.joinToString(" ")) }
    @JvmStatic fun logError(vararg args: Any?) { Log.e(TAG, args.joinToString(" ")) }
}
