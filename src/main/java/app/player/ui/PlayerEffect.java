/*
 * Empty base for player effects, each one also an app.mvi.Listener.
 */
package app.player.ui;

import app.mvi.Listener;

public abstract class PlayerEffect implements Listener {
}
