package app.home;

import app.mvi.UiEvent;

/**
 * Base type that makes each home-screen event a UiEvent.
 */
public abstract class HomeEvent implements UiEvent {
    public HomeEvent() {
    }
}
