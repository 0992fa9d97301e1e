package app.ui.home

/** The workout card's button: hands [workout] to [onClick] (kind 1, the one callers make). */
@Suppress("UNCHECKED_CAST")
class WorkoutButtonAction(private val onClick: Function1<*, *>, private val workout: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        (onClick as (Any?) -> Any?)(workout)
    }
}
