package app.paywall;

import app.mvi.UiEvent;

/**
 * Empty abstract base through which its subclasses count as UiEvent instances.
 */
public abstract class QueryBase implements UiEvent {
}
