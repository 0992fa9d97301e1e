/*
 * Common, memberless base for account settings types acting as Listener.
 */
package app.accountsettings;

import app.mvi.Listener;

public abstract class BaseEvent implements Listener {
}
