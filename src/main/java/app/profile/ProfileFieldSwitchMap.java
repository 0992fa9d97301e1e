package app.profile;

public abstract class ProfileFieldSwitchMap {
    public static final int[] $SwitchMap$profile$ProfileField;

    // Maps enum ordinals to switch case labels.
    static {
        // Slots that are never assigned stay 0.
        int[] mapping = new int[EditType.values().length];
        // If a constant is missing at run time, NoSuchFieldError is caught, so class setup still
        // finishes.
        try {
            EditType field = EditType.AGE;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            EditType field = EditType.AGE;
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            EditType field = EditType.AGE;
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            EditType field = EditType.AGE;
            // Index 3 needs at least four EditType constants; fewer throws
            // ArrayIndexOutOfBoundsException, which no catch handles.
            mapping[3] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$profile$ProfileField = mapping;
    }
}
