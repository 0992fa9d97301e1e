// Stand-in for Facebook App Events: events go to logcat.
package com.facebook.appevents

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.Log

class AppEventsLogger private constructor(context: Context) {
    val applicationId: String = context.resources.getIdentifier("facebook_app_id", "string", context.packageName)
        .let { if (it == 0) "" else context.getString(it) }

    fun logEvent(event: String) = logEvent(event, null)
    fun logEvent(event: String, params: Bundle?) { Log.d("AppEvents", "logEvent $event $params") }

    companion object {
        private var userId: String? = null
        @JvmStatic fun newLogger(context: Context) = AppEventsLogger(context)
        @JvmStatic fun activateApp(application: Application) { Log.d("AppEvents", "activateApp") }
        /**
         * Only stores the id, and no event carries it, unlike Facebook's SDK.
         */
        @JvmStatic fun setUserID(id: String?) { userId = id }
    }
}
