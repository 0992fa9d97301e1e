/*
 * One-off event asking to start the workout with the given id; two events are equal exactly when
 * their ids match.
 */
package app.dailycontent;

public final class StartWorkoutAction extends DailyActionBase {
    public final int workoutId;

    public StartWorkoutAction(int workoutId) {
        super();
        this.workoutId = workoutId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StartWorkoutAction)) {
            return false;
        }
        StartWorkoutAction actionLocal = (StartWorkoutAction)other;
        return this.workoutId == actionLocal.workoutId;
    }

    @Override
    public final int hashCode() {
        // Hash uses only the id, matching equals.
        return Integer.hashCode(this.workoutId);
    }

    @Override
    public final String toString() {
        // Prints without the Action suffix, e.g. StartWorkout(workoutId=7).
        return "StartWorkout(workoutId=" + this.workoutId + ")";
    }
}
