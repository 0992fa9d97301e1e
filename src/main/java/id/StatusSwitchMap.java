/*
 * Builds, once at class load, a lookup table that turns a BlockType ordinal into a case number
 * from 1 to 6.
 */
package id;

public abstract class StatusSwitchMap {
    /**
     * Indexed by BlockType ordinal: 0→1, 1→4, 2→2, 3→3, 4→5, 5→6. Slots left at 0 match no
     * case.
     */
    public static final int[] $SwitchMap$onboarding$OnboardingStep;

    // Maps step ordinals to switch case indices.
    static {
        // Sized to BlockType.values().length, so any constant with ordinal 6 or above keeps the
        // default 0.
        int[] iArr = new int[BlockType.values().length];
        // Each try touches BlockType.FILL_DATA and catches NoSuchFieldError, so a failure in one
        // block leaves only that slot at 0.
        try {
            BlockType step = BlockType.FILL_DATA;
            iArr[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            BlockType step = BlockType.FILL_DATA;
            iArr[2] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            BlockType step = BlockType.FILL_DATA;
            iArr[3] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            BlockType step = BlockType.FILL_DATA;
            iArr[1] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            BlockType step = BlockType.FILL_DATA;
            iArr[4] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            BlockType step = BlockType.FILL_DATA;
            iArr[5] = 6;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$onboarding$OnboardingStep = iArr;
    }
}
