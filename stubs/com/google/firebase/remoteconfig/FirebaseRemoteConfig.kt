// Stand-in for Firebase Remote Config: serves the app's defaults (set from res/xml/remote_config_defaults.xml); fetch and activate succeed with no server values.
package com.google.firebase.remoteconfig

import android.app.ActivityThread
import android.content.Context
import android.content.SharedPreferences
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import xh.f_2
import xh.h_2
import xh.i_2

/** One cached config container (defaults, fetched or activated). */
class ConfigCacheClient {
    @Volatile private var container: f_2? = null
    fun d(c: f_2): Task<f_2> { container = c; return Tasks.forResult(c) }
    fun b(): Task<f_2?> = Tasks.forResult(container)
    fun c(): f_2? = container
    fun clear() { container = null }
}

class ConfigMetadataClient(@JvmField val a: SharedPreferences)

class FirebaseRemoteConfig private constructor(@JvmField val a: Context) {
    @JvmField val c: Executor = Executors.newSingleThreadExecutor { Thread(it, "FirebaseRemoteConfig").apply { isDaemon = true } }
    @JvmField val h = i_2(ConfigCacheClient(), ConfigCacheClient())
    @JvmField val f = h.d
    @JvmField val g = h_2(c, ConfigCacheClient(), ConfigMetadataClient(a.getSharedPreferences("frc_firebase_settings", Context.MODE_PRIVATE)))

    /** The activated value of [key], else its default, else "". */
    fun a(key: String): String = i_2.c(h.c, key) ?: i_2.c(h.d, key) ?: "".also { i_2.d(key, "String") }

    companion object {
        private var instance: FirebaseRemoteConfig? = null
        @JvmStatic @Synchronized fun getInstance(): FirebaseRemoteConfig =
            instance ?: FirebaseRemoteConfig(ActivityThread.currentApplication()).also { instance = it }
    }
}
