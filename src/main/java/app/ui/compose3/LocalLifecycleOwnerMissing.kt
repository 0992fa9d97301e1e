/*
 * When invoked, it always throws IllegalStateException naming the absent LocalLifecycleOwner.
 */
package app.ui.compose3

object LocalLifecycleOwnerMissing : () -> Nothing {
    override fun invoke(): Nothing {
        error("CompositionLocal LocalLifecycleOwner not present")
    }
}
