/*
 * Base type that makes each screen action a Listener.
 */
package app.heartrate2;

import app.mvi.Listener;

public abstract class ScreenAction
    implements Listener {
}
