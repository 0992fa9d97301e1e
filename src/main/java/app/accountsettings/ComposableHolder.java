package app.accountsettings;

import app.compose.ComposableLambda;

/**
 * One shared composable, built once at class load.
 */
public abstract class ComposableHolder {
    public static final ComposableLambda composable = new ComposableLambda(-50486651, CreateAccountButtonContent.instance, false);
}
