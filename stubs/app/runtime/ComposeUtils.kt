// Stands in for the Compose runtime's Composer and its updateChangedFlags under the decompilation's readable names.
package app.runtime

typealias ComposerHandle = androidx.compose.runtime.Composer

object ComposeUtils {
    fun updateChangedFlags(flags: Int) = y1.d_2.Y(flags)
}
