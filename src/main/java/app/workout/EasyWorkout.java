/*
 * Describes the easy workout choice with its icon and label ids. Every EasyWorkout equals every
 * other one, and all of them share one hash code.
 */
package app.workout;

import app.di.DrawableIds;
import app.di.StringIds;

public final class EasyWorkout extends WorkoutOption {
    public static final EasyWorkout EASY = new EasyWorkout(DrawableIds.ic_workouts_easy, StringIds.easy);

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality depends only on the class, because the two resource ids are never compared.
        if (!(obj instanceof EasyWorkout)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -304377339;
    }

    public final String toString() {
        return "Easy";
    }

    public EasyWorkout(int iconRes, int labelRes) {
        super(iconRes, labelRes);
    }
}
