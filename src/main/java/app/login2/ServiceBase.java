package app.login2;

import app.mvi.Listener;

// Classes --------------------------------------------------------------------------------------------------

public abstract class ServiceBase implements Listener {
}
