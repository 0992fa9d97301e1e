package app.heartrate.screen;

import c6.IndexedFlow;

public final class CollectContinuation extends tj.c_2 {
    public Object result;
    public int label;
    public final /* synthetic */ IndexedFlow this$0;

    public CollectContinuation(IndexedFlow indexedFlow, rj.a_2 continuation2) {
        super(continuation2);
        this.this$0 = indexedFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Bit 31 of label is set before emitValue is entered again with this continuation; the
        // value argument is null.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emitValue(null, this);
    }
}
