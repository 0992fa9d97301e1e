package app.heartrate.screen;

import app.mvi.Action;

/**
 * Base for screen actions; adds nothing beyond Action.
 */
public abstract class UiAction implements Action {
}
