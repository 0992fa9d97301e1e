package app.dailycontent

import android.content.Context

class InstallDateTracker(private val context: Context) {
    /** When the app was first installed, in milliseconds. */
    val installDate: Long
        get() = context.packageManager.getPackageInfo(context.packageName, 0).firstInstallTime
}
