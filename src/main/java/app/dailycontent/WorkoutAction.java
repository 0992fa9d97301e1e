/*
 * Immutable record of a workout entry in the daily list, equal to another only when position,
 * done, clickable and workoutId all match.
 */
package app.dailycontent;

/**
 * Description:
 * Daily action corresponding to a workout. Stores workout-specific data alongside completion and clickability.
 */
public final class WorkoutAction extends DailyAction {
    public final int position;
    public final boolean done;
    public final boolean clickable;
    public final int workoutId;

    /**
     * workoutId comes second, before the flags, unlike the field order; swapping it with position
     * still compiles because both are int.
     */
    public WorkoutAction(int position, int workoutId, boolean isDone, boolean clickable) {
        this.position = position;
        this.done = isDone;
        this.clickable = clickable;
        this.workoutId = workoutId;
    }

    @Override
    public final int getPosition() {
        return this.position;
    }

    @Override
    public final boolean equals(Object other) {
        if (this==other) {
            return true;
        }
        if (!(other instanceof WorkoutAction)) {
            return false;
        }
        WorkoutAction action = (WorkoutAction)other;
        if (this.position != action.position) {
            return false;
        } else if (this.done != action.done) {
            return false;
        } else if (this.clickable != action.clickable) {
            return false;
        } else {
            return this.workoutId == action.workoutId;
        }
    }

    @Override
    public final int hashCode() {
        // Hashes the same four fields equals compares, ending with the workoutId hash added on, so
        // equal actions always hash alike.
        int result = Integer.hashCode(this.position);
        result = y1.n_2.d(result * 31, 31, this.done);
        result = y1.n_2.d(result, 31, this.clickable);
        return Integer.hashCode(this.workoutId) + result;
    }

    @Override
    public final String toString() {
        // Output looks like WorkoutAction(position=1, done=false, clickable=false, workoutId=-1),
        // the entry the default builder creates.
        StringBuilder builderObj = new StringBuilder("WorkoutAction(position=");
        builderObj.append(this.position);
        builderObj.append(", done=");
        builderObj.append(this.done);
        builderObj.append(", clickable=");
        builderObj.append(this.clickable);
        builderObj.append(", workoutId=");
        return builderObj.append(this.workoutId).append(')').toString();

    }
}
