/*
 * Memberless base implementing app.mvi.Listener; the screen's event classes extend it.
 */
package app.heartrate.screen;

import app.mvi.Listener;

public abstract class UiEvent implements Listener {
}
