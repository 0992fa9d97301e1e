/*
 * Describes the perfect workout choice with its icon and label ids. Every PerfectWorkout equals
 * every other one, and all of them share one hash code.
 */
package app.workout;

import app.di.DrawableIds;
import app.di.StringIds;

public final class PerfectWorkout extends WorkoutOption {
    public static final PerfectWorkout PERFECT = new PerfectWorkout(DrawableIds.ic_workouts_perfect, StringIds.perfect);

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality depends only on the class, because the two resource ids are never compared.
        if (!(obj instanceof PerfectWorkout)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 256388906;
    }

    public final String toString() {
        return "Perfect";
    }

    public PerfectWorkout(int iconRes, int labelRes) {
        super(iconRes, labelRes);
    }
}
