/*
 * Exposes the hydration view model in this package, visible only inside the module.
 */
package hydration

internal typealias HydrationViewModel = app.hydration.HydrationViewModel
