/*
 * Empty abstract base that gives its subclasses the app.mvi Listener type.
 */
package app.profile;

import app.mvi.Listener;

public abstract class OnboardingEventBase implements Listener {
}
