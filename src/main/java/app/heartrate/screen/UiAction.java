package app.heartrate.screen;

import app.mvi.UiEvent;

/**
 * Base for screen actions; adds nothing beyond UiEvent.
 */
public abstract class UiAction implements UiEvent {
}
