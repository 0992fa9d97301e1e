/*
 * No-argument function that, whatever its variant, passes the stored text to the stored callback.
 */
package app.ui.compose

class ClickLambda(
    val variant: Int,
    val text: String,
    val onClick: (String) -> Unit
) : Function0<Unit> {
    override operator fun invoke() {
        when (variant) {
            0 -> onClick(text)
            1 -> onClick(text)
            else -> onClick(text)
        }
    }
}
