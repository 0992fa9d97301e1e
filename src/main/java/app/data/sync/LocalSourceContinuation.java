package app.data.sync;

import analytics.AnalyticsQuery;

import services.SyncService;

public final class LocalSourceContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final SyncService service;
    public SyncService source;
    public AnalyticsQuery query;
    public Object result;
    public int label;

    public LocalSourceContinuation(SyncService service, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumed call; loadLocal restores source and query from here.
        this.label |= Integer.MIN_VALUE;
        // The null argument carries nothing on resume.
        return this.service.loadLocal(null, this);
    }
}
