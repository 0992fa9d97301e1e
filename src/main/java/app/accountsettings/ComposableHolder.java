/*
 * Holds one a_2 value, created once at class load, wrapping the create-account button content.
 */
package app.accountsettings;

import g2.a_2;

public abstract class ComposableHolder {
    public static final a_2 composable = new a_2(-50486651, CreateAccountButtonContentKt.getCreateAccountButtonContent(), false);
}
