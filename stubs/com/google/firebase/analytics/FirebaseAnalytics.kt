// Stand-in for Firebase Analytics: events and the user id go to logcat.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import android.util.Log

class FirebaseAnalytics private constructor() {
    /** The measurement client: zza logs an event, zzd sets the user id. */
    class Measurement {
        fun zza(event: String, params: Bundle?) { Log.d("FA", "Logging event: $event, $params") }
        fun zzd(userId: String?) { Log.d("FA", "Setting user id: $userId") }
    }

    @JvmField val a = Measurement()
    val firebaseInstanceId: String = java.util.UUID.randomUUID().toString().replace("-", "")

    companion object {
        private val instance = FirebaseAnalytics()
        @JvmStatic fun getInstance(context: Context) = instance
    }
}
