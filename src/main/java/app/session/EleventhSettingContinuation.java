package app.session;

import c6.IndexedFlow;

import rj.Continuation2;

import tj.ContinuationFrame;

public final class EleventhSettingContinuation extends ContinuationFrame {

    public int label;
    public Object result;
    public final IndexedFlow owner;

    public EleventhSettingContinuation(IndexedFlow owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption, so emitValue picks up from the label saved in this
        // frame, not from the start.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emitValue(null, this);
    }
}
