/*
 * Empty abstract base through which its subclasses count as UiEvent instances.
 */
package app.login;

import app.mvi.UiEvent;

public abstract class BaseRequest implements UiEvent {
}
