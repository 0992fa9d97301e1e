/*
 * Coroutine body started from ConfigCollector id 1. invoke builds a new instance through create
 * and runs it. invokeSuspend passes a StateCopyLambda to setState, so the flag and VelviTorInfo
 * change while loading keeps its current value. Nothing suspends, so a completed run returns Unit.
 */
package app.heartrate.screen;

import app.velvitor.data.VelviTorInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Applies StateCopyLambda id 1 (mask 253) with the given flag and VelviTorInfo; ConfigCollector id
 * 1 waits for it to finish.
 */
public final class ToggleCoroutine extends tj.i_2 implements Function2<Object, Object, Object> {
    public final /* synthetic */ VelviTorInfo $config;
    public final /* synthetic */ boolean $enable;
    public final /* synthetic */ VelviTorViewModel this$0;

    public /* synthetic */ ToggleCoroutine(VelviTorViewModel velviTorViewModel, boolean z, VelviTorInfo velviTorInfo, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.this$0 = velviTorViewModel;
        this.$enable = z;
        this.$config = velviTorInfo;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        // Copies the flag, VelviTorInfo and view model into a new instance tied to the given
        // continuation; the scope argument is ignored.
        return new ToggleCoroutine(this.this$0, this.$enable, this.$config, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ToggleCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        nj.t_2.b(obj);
        // Id 1 keeps the loading value; passing 0 here would also end loading.
        StateCopyLambda stateCopyLambda = new StateCopyLambda(this.$enable, this.$config, 1);
        this.this$0.setState(stateCopyLambda);
        return Unit.INSTANCE;
    }
}
