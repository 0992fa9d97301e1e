/*
 * Marker subtype of UiEvent with no members; it only groups event types by class.
 */
package app.heartrate.screen;

public abstract class StateInfo extends UiEvent {
}
