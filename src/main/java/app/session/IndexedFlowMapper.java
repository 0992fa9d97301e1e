/*
 * Adapts an upstream Flow by collecting it through an IndexedFlow that wraps the downstream
 * collector and carries an integer index. The variant fixed at construction picks that index.
 * Variants 0 through 16 give variant plus 3, and any other value gives 20. collect passes the
 * caller's continuation through unchanged, so when the upstream collection suspends, the caller
 * suspends as well.
 */
package app.session;

import c6.IndexedFlow;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

// Collects the upstream stream through an IndexedFlow whose index is chosen by the variant.
public final class IndexedFlowMapper implements Flow<Object> {
    /**
     * Picks the IndexedFlow index: 0 to 16 map to 3 to 19, and every other value, negatives
     * included, maps to 20.
     */
    public final int variant;
    /**
     * Source flow, collected again from the start on each collect call.
     */
    public final Flow upstream;

    /**
     * The upstream flow comes first in the argument list and the variant second, the reverse of
     * the field order.
     */
    public IndexedFlowMapper(Flow upstream, int variant) {
        this.variant = variant;
        this.upstream = upstream;
    }

    /**
     * Builds a new IndexedFlow around the given collector on every call, so separate collections
     * never share one.
     */
    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // Each explicit case adds 3 to the variant. For example, variant 5 reaches case 5 and
        // collects with index 8.
        switch (this.variant) {
            case 0: {
                Object result = this.upstream.collect(new IndexedFlow(collector, 3), continuation);
                // COROUTINE_SUSPENDED is handed back untouched so the caller suspends too. Any
                // completed result is reported as Unit, and whatever upstream returned is dropped.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 1: {
                Object result = this.upstream.collect(new IndexedFlow(collector, 4), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 2: {
                Object result = this.upstream.collect(new IndexedFlow(collector, 5), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 3: {
                Object result = this.upstream.collect(new IndexedFlow(collector, 6), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 4: {
                Object result = this.upstream.collect(new IndexedFlow(collector, 7), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 5: {
                Object result = this.upstream.collect(new IndexedFlow(collector, 8), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 6: {
                Object result = this.upstream.collect(new IndexedFlow(collector, 9), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 7: {
                Object result = this.upstream.collect(new IndexedFlow(collector, 10), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 8: {
                Object result = this.upstream.collect(new IndexedFlow(collector, 11), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 9: {
                Object result = this.upstream.collect(new IndexedFlow(collector, 12), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 10: {
                Object result = this.upstream.collect(new IndexedFlow(collector, 13), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 11: {
                Object result = this.upstream.collect(new IndexedFlow(collector, 14), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 12: {
                Object result = this.upstream.collect(new IndexedFlow(collector, 15), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 13: {
                Object result = this.upstream.collect(new IndexedFlow(collector, 16), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 14: {
                Object result = this.upstream.collect(new IndexedFlow(collector, 17), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 15: {
                Object result = this.upstream.collect(new IndexedFlow(collector, 18), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 16: {
                // Variant 16 is the last explicit case and gives index 19.
                Object result = this.upstream.collect(new IndexedFlow(collector, 19), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            // Variant 17 and above, or any negative variant, lands here with index 20. All
            // out-of-range variants therefore share that index.
            default: {
                Object result = this.upstream.collect(new IndexedFlow(collector, 20), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
        }
    }
}
