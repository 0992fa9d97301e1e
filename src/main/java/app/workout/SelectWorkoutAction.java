package app.workout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SelectWorkoutAction implements Function0 {
    public final int kind;
    public final WorkoutViewModel owner;

    public SelectWorkoutAction(WorkoutViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both branches send the same OnFinishWorkout.INSTANCE and return Unit, so kind does
        // not change what sendEvent receives.
        switch (this.kind) {
            case 0:
                OnFinishWorkout action = OnFinishWorkout.INSTANCE;
                this.owner.sendEvent(action);
                return Unit.INSTANCE;
            default:
                OnFinishWorkout action2 = OnFinishWorkout.INSTANCE;
                this.owner.sendEvent(action2);
                return Unit.INSTANCE;
        }
    }
}
