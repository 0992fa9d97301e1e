/*
 * Empty abstract base through which workout events such as OpenExercise count as Listeners.
 */
package app.workout2;

import app.mvi.Listener;

public abstract class WorkoutEvent implements Listener {
}
