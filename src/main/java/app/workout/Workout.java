/*
 * An abstract base with no members of its own, through which subclasses become UiEvent values.
 */
package app.workout;

import app.mvi.UiEvent;

public abstract class Workout implements UiEvent {
}
