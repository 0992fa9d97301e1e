/*
 * Describes the hard workout choice with its icon and label ids. Every HardWorkout equals every
 * other one, and all of them share one hash code.
 */
package app.workout;

import app.di.DrawableIds;
import app.di.StringIds;

public final class HardWorkout extends WorkoutOption {
    public static final HardWorkout HARD = new HardWorkout(DrawableIds.ic_workouts_hard, StringIds.hard);

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality depends only on the class, because the two resource ids are never compared.
        if (!(obj instanceof HardWorkout)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -304288018;
    }

    public final String toString() {
        return "Hard";
    }

    public HardWorkout(int iconRes, int labelRes) {
        super(iconRes, labelRes);
    }
}
