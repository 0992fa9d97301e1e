/*
 * Builds two a_2 wrappers once, at class load: one around the shared email label and one around
 * the email hint instance, each with its own fixed integer key and false.
 */
package app.form;

import g2.a_2;

public abstract class LoginComposables {
    public static final a_2 emailLabelContent;

    public static final a_2 enterEmailHintContent;

    static {
        LabelComposable emailLabel = LabelComposable.emailLabel;
        emailLabelContent = new a_2(-1539847714, emailLabel, false);

        LabelComposable enterEmailHint = LabelComposable.enterEmailHint;
        enterEmailHintContent = new a_2(-1416943777, enterEmailHint, false);
    }
}
