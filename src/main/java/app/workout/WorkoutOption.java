/*
 * Holds an icon resource id and a label resource id, both fixed at construction.
 */
package app.workout;

public abstract class WorkoutOption {
    public final int iconRes;
    public final int labelRes;

    public WorkoutOption(int iconRes, int labelRes) {
        this.iconRes = iconRes;
        this.labelRes = labelRes;
    }
}
