/*
 * Empty base for screen actions, making subclasses UiEvent instances with no shared state.
 */
package app.ui2;

import app.mvi.UiEvent;

public abstract class ScreenAction implements UiEvent {
    public ScreenAction() {
    }
}
