/*
 * Empty base type; MeasureResultEffect receives values of it and branches on NavigateBack and
 * OpenResult.
 */
package app.ui2;

import app.mvi.Listener;

public abstract class ScreenState implements Listener {
    public ScreenState() {
    }
}
