package app.login2;

import app.mvi.UiEvent;

// Classes --------------------------------------------------------------------------------------------------

public abstract class StoreBase implements UiEvent {
}
