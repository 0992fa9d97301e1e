package app.ui

import android.os.Build

object AppUtils {
    fun getDeviceInfo(): String =
        "Device: ${Build.MANUFACTURER} ${Build.MODEL}\nAndroid: ${Build.VERSION.RELEASE}\nApp version: 1.8.0(18)"
}
