/*
 * Empty base for screen effects, each also an app.mvi.Listener.
 */
package id;

import app.mvi.Listener;

public abstract class ScreenEffect implements Listener {
}
