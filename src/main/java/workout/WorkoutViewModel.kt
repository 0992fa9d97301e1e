package workout

/** The workout finish route's view model. */
typealias WorkoutViewModel = app.workout.WorkoutViewModel
