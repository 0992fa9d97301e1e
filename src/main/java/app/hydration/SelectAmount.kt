/*
 * An event that carries the preset amount the user picked.
 */
package app.hydration

data class SelectAmount(val amount: HydrationAmountUi) : HydrationEvent()
