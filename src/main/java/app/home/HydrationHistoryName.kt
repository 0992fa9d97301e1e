/*
 * Lets code refer to HydrationHistoryViewModel as HydrationViewModel.
 */
package app.home

typealias HydrationViewModel = app.hydrationhistory.HydrationHistoryViewModel
