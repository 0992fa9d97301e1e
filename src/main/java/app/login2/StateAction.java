/*
 * Zero-argument callback that sends one fixed event to its LoginViewModel each time it is invoked,
 * with the event picked by kind: 0 sends Dismiss and 1 sends LoginClicked. It always returns Unit,
 * so it can serve as a Kotlin Function0.
 */
package app.login2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateAction implements Function0 {

    // Fields ---------------------------------------------------------------------------------------------------

    public final int kind;
    public final LoginViewModel owner;

    // Initialization -------------------------------------------------------------------------------------------

    public StateAction( LoginViewModel owner, int kind ) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                owner.sendEvent(Dismiss.INSTANCE);
                break;
            }
            case 1: {
                owner.sendEvent(LoginClicked.INSTANCE);
                break;
            }
            // Any kind other than 0 or 1, negatives included, sends Refresh.
            default: {
                owner.sendEvent(Refresh.INSTANCE);
            }
        }
        return Unit.INSTANCE;
    }
}
