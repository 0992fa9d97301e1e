// Stands in for Compose UI's AndroidCompositionLocals (a file facade Kotlin cannot name) under the names lowered Kotlin callers use: b is LocalContext.
package platform

import androidx.compose.ui.platform.LocalContext

object AndroidCompositionLocals_androidKt {
    @JvmField
    val b = LocalContext
}
