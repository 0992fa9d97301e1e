package app.navigation

/** The home tabs and the routes they show. */
enum class Screen(val route: String) {
    Today("today_screen"),
    Measure("measure_screen"),
    Workouts("workouts_screen"),
    Insights("insights_screen"),
}
