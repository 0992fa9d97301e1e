/*
 * Keeps the state of SyncRepository.loadMap across suspensions: its label, its last result, a
 * saved repository, a map with an iterator, the current key and a MeasureCollector entry. Resuming
 * stores the result and re-enters loadMap with this continuation as its only argument.
 */
package app.sync;

import java.util.Iterator;
import java.util.Map;

import storage.SyncRepository;

import textholder.MeasureCollector;

public final class LoadMapContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public SyncRepository repository;

    public MeasureCollector entry;
    public Iterator iterator;
    public Object key;
    public Map map;

    public final SyncRepository outer;

    public LoadMapContinuation(SyncRepository outer, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the resumed state before re-entering the suspending method.
        this.label |= Integer.MIN_VALUE;
        return this.outer.loadMap(this);
    }
}
