/*
 * Empty abstract base that lets its subclasses, such as OnConnectivityChange, act as UiEvents.
 */
package app.workout2;

import app.mvi.UiEvent;

public abstract class ConnectivityEvent implements UiEvent {
}
