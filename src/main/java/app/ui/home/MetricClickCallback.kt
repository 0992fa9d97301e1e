/*
 * Names the callback type that receives a clicked workout model.
 */
package app.ui.home

import app.workout.ui.WorkoutUiModel

typealias MetricClickCallback = (WorkoutUiModel) -> Unit
