/*
 * Common, memberless base for login actions sent as UiEvent.
 */
package app.auth;

import app.mvi.UiEvent;

public abstract class BaseAction implements UiEvent {
}
