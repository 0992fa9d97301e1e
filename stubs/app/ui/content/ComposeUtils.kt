// Stands in for the Compose runtime's RecomposeScopeImplKt (updateChangedFlags), named ComposeUtils by the decompilation.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.content

object ComposeUtils {
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)
}
