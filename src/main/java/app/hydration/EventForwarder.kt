package app.hydration

// Forwards a UI callback to the view model; [index] selects which event is sent.
internal class EventForwarder(
    private val target: HydrationViewModel,
    private val index: Int,
) : (Any?) -> Unit {

    override fun invoke(argument: Any?) {
        // Index 0 expects a HydrationEvent; every other index is treated as a goal update.
        when (index) {
            0 -> {
                // Throws ClassCastException if the argument isn't a HydrationEvent.
                val action = argument as HydrationEvent
                target.sendEvent(action)
            }

            else -> {
                // The argument must be a Double, or the cast throws.
                val updateGoal = HydrationEvent.AddWater(argument as Double)
                target.sendEvent(updateGoal)
            }
        }
    }
}
