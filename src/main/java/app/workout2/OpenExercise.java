/*
 * Event that names an exercise within a workout. Two instances are equal only when both ids match.
 */
package app.workout2;

public final class OpenExercise extends WorkoutEvent {
    public final int exerciseId;
    public final int workoutId;

    /**
     * Arguments come in (workoutId, exerciseId) order, the reverse of the field declarations.
     */
    public OpenExercise(int workoutId, int exerciseId) {
        this.workoutId = workoutId;
        this.exerciseId = exerciseId;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpenExercise)) {
            return false;
        }
        OpenExercise openExercise = (OpenExercise) other;
        if (this.workoutId != openExercise.workoutId) {
            return false;
        }
        return this.exerciseId == openExercise.exerciseId;
    }

    @Override
    public final int hashCode() {
        // For workoutId 2 and exerciseId 5 this gives 5 + 2 * 31 = 67.
        return Integer.hashCode(this.exerciseId) + Integer.hashCode(this.workoutId) * 31;
    }

    public final String toString() {
        // Those same ids print as OpenExercise(workoutId=2, exerciseId=5).
        StringBuilder sb = new StringBuilder("OpenExercise(workoutId=");
        sb.append(this.workoutId);
        sb.append(", exerciseId=");
        return sb.append(this.exerciseId).append(')').toString();
    }
}
