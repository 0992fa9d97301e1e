/*
 * Base type that makes each measurement-screen event a UiEvent.
 */
package app.heartrate2;

import app.mvi.UiEvent;

public abstract class MeasurementEvent
    implements UiEvent {
}
