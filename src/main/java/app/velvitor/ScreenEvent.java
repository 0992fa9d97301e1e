/*
 * Empty abstract Listener base for the events EventHandler dispatches on.
 */
package app.velvitor;

import app.mvi.Listener;

public abstract class ScreenEvent implements Listener {
}
