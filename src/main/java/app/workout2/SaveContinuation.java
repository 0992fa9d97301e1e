package app.workout2;

import c6.IndexedFlow;

/**
 * Keeps IndexedFlow.emitValue state across suspensions; resuming re-enters emitValue with null first.
 */
public final class SaveContinuation extends tj.c_2 {
    public int label;
    public Object result;
    public final IndexedFlow outer;

    public SaveContinuation(IndexedFlow outer, rj.a_2 completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the resumed state before re-entering the suspending method.
        this.label |= Integer.MIN_VALUE;
        return this.outer.emitValue(null, this);
    }
}
