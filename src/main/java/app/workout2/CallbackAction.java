/*
 * Zero-argument callback that sends one of two events to a WorkoutViewModel, chosen by the index
 * fixed at construction, and then returns Unit.
 */
package app.workout2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackAction implements Function0 {
    public final int index;
    public final WorkoutViewModel owner;

    /**
     * Arguments come in (owner, index) order, the reverse of the field declarations.
     */
    public CallbackAction(WorkoutViewModel owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int index = this.index;

        // Index 0 sends PaywallEvent; every other index, including negative ones, sends
        // StartWorkoutButtonClick.
        switch (index) {
            case 0:
                this.owner.sendEvent(PaywallEvent.INSTANCE);
                break;

            default:
                this.owner.sendEvent(StartWorkoutButtonClick.INSTANCE);
                break;
        }
        return Unit.INSTANCE;
    }
}
