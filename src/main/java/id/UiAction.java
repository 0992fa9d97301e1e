/*
 * Empty base for UI actions such as AgeSelected and TermsClicked, each an app.mvi.UiEvent.
 */
package id;

import app.mvi.UiEvent;

public abstract class UiAction implements UiEvent {
}
