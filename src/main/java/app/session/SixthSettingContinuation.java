package app.session;

import rj.Continuation2;

import tj.ContinuationFrame;

public final class SixthSettingContinuation extends ContinuationFrame {

    public int label;
    public Object result;
    public final PreferencesRepository owner;

    public SixthSettingContinuation(PreferencesRepository owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption, so getRateSessionCount continues from the saved label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getRateSessionCount(this);
    }
}
