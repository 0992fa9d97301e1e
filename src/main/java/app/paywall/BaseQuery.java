/*
 * Empty abstract base through which its subclasses count as Listener instances.
 */
package app.paywall;

import app.mvi.Listener;

public abstract class BaseQuery implements Listener {
}
