/*
 * Empty base for player UI events; subclasses implement app.mvi.UiEvent through it.
 */
package app.player.ui;

import app.mvi.UiEvent;

public abstract class PlayerEvent implements UiEvent {
}
