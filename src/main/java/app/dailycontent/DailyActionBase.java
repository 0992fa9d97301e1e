package app.dailycontent;

import app.mvi.Listener;

/**
 * Description:
 * Base class for one-off daily actions such as starting a workout.
 */
public abstract class DailyActionBase implements Listener {
}
