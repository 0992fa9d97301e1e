/*
 * Holds one g2.a_2 that is built once, at class initialization, from the exercises header item.
 */
package app.workout2;

public abstract class WorkoutDefaults {
    public static final g2.a_2 DEFAULT_SPEC;

    static {
        Object content = ExercisesHeaderItemKt.getExercisesHeaderItem();
        DEFAULT_SPEC = new g2.a_2(1682847595, content, false);
    }
}
