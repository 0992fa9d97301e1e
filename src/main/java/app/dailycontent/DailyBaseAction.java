package app.dailycontent;

import app.mvi.UiEvent;

/**
 * Description:
 * Base class implementing UiEvent.
 */
public abstract class DailyBaseAction implements UiEvent {
}
