/*
 * Empty abstract base that gives its subclasses the app.mvi UiEvent type.
 */
package app.forgotpassword;

import app.mvi.UiEvent;

public abstract class StateEventBase implements UiEvent {
}
