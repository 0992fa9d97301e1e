/*
 * Empty abstract base that gives its subclasses the app.mvi Listener type.
 */
package app.forgotpassword;

import app.mvi.Listener;

public abstract class StateActionBase implements Listener {
}
