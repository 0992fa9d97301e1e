/*
 * Common, memberless base for account settings commands sent as UiEvent.
 */
package app.accountsettings;

import app.mvi.UiEvent;

public abstract class BaseCommand implements UiEvent {
}
