/*
 * Empty abstract UiEvent base for the singleton events EventDispatcher sends.
 */
package app.velvitor;

import app.mvi.UiEvent;

public abstract class DialogEvent implements UiEvent {
}
