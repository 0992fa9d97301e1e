/*
 * Sets a cache fraction from the device's low-RAM status, 0.15 if low and 0.2 otherwise, alongside
 * fixed true flags for hardware bitmaps and reuse.
 */
package app.memory

import android.app.ActivityManager
import android.content.Context
import androidx.core.content.ContextCompat as SystemServices

class CacheConfig(val context: Context) {

    val allowHardwareBitmaps: Boolean = true

    val allowReuse: Boolean = true

    val cacheFraction: Double = try {

        val activityManager =
            SystemServices.getSystemService(
                context,
                ActivityManager::class.java
            )!!

        // A null service fails the !! and, like any exception here, falls back to 0.2.
        if (activityManager.isLowRamDevice) {

            0.15

        } else {

            0.2

        }

    } catch (_: Exception) {

        0.2

    }

}
