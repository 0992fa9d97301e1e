/*
 * Screen action that carries a list of rates and the screen's from value.
 */
package app.heartrate2

data class OpenResult(
    val rates: List<*>,
    val from: Int
) : ScreenAction() {
}
