// Stands in for Navigation Compose's createNavController (rememberNavController's initial controller).
package services

import android.content.Context
import androidx.compose.foundation.lazy.layout.c0_2

object ServiceLocator {
    @JvmStatic
    fun from(context: Context) = c0_2.createNavController(context)
}
