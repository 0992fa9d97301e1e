package app.data.sync;

import services.SyncService;

public final class PurgeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final SyncService service;
    public SyncService source;
    public Object result;
    public int label;

    public PurgeContinuation(SyncService service, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumed call, so purge continues this frame from label.
        this.label |= Integer.MIN_VALUE;
        return this.service.purge(this);
    }
}
