// Stand-in for Firebase Crashlytics: recorded exceptions go to logcat.
package com.google.firebase.crashlytics

import android.util.Log

class FirebaseCrashlytics private constructor() {
    fun recordException(e: Throwable) { Log.w("FirebaseCrashlytics", "Non-fatal exception", e) }
    fun log(message: String) { Log.i("FirebaseCrashlytics", message) }

    companion object {
        private val instance = FirebaseCrashlytics()
        @JvmStatic fun getInstance() = instance
    }
}
