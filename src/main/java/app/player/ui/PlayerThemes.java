/*
 * Holds two g2.a_2 constants, built once at class load, each from one ExitDialogButtonLambda
 * constant and a false flag.
 */
package app.player.ui;

public abstract class PlayerThemes {
    public static final g2.a_2 primaryTheme;
    public static final g2.a_2 secondaryTheme;

    static {
        ExitDialogButtonLambda exitDialogButtonLambda = ExitDialogButtonLambda.yesButton;
        primaryTheme = new g2.a_2(-476918696, exitDialogButtonLambda, false);
        ExitDialogButtonLambda exitDialogButtonLambda2 = ExitDialogButtonLambda.goBackButton;
        secondaryTheme = new g2.a_2(-479611263, exitDialogButtonLambda2, false);
    }
}
