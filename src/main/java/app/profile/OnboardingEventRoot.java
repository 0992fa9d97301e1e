/*
 * Empty abstract base that gives onboarding events such as AgeSelected the app.mvi UiEvent type.
 */
package app.profile;

import app.mvi.UiEvent;

public abstract class OnboardingEventRoot implements UiEvent {
}
