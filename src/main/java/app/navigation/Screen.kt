/*
 * Lists four screens, each carrying the fixed route string navigation uses.
 */
package app.navigation

enum class Screen(val route: String) {
    Today("today_screen"),
    Measure("measure_screen"),
    Workouts("workouts_screen"),
    Insights("insights_screen"),
}
