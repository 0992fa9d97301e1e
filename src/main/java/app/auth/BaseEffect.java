/*
 * Common, memberless base for login effects acting as Listener.
 */
package app.auth;

import app.mvi.Listener;

public abstract class BaseEffect implements Listener {
}
