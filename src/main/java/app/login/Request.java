/*
 * Empty abstract base through which its subclasses count as Listener instances.
 */
package app.login;

import app.mvi.Listener;

public abstract class Request implements Listener {
}
