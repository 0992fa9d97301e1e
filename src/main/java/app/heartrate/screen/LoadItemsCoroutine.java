/*
 * Coroutine body that VelviTorViewModel runs to publish loaded data. invoke builds a fresh copy
 * through create and runs invokeSuspend at once. invokeSuspend wraps the captured model, result
 * list and VelviTorInfo in a StateCopyFunction and hands it to setState. No step suspends, so a
 * run that completes returns Unit.
 */
package app.heartrate.screen;

import java.util.ArrayList;
import java.util.List;

import app.velvitor.data.VelviTorInfo;
import app.measure.MeasureData2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Pushes loaded measure data, the heart age result list and the VelviTorInfo into state through
 * StateCopyFunction.
 */
public final class LoadItemsCoroutine extends tj.i_2 implements Function2<Object, Object, Object> {
    public final /* synthetic */ VelviTorInfo $config;
    public final /* synthetic */ List $velviTorResult;
    public final /* synthetic */ MeasureData2 $model;
    public final /* synthetic */ VelviTorViewModel this$0;

    /**
     * The list must be an ArrayList, because create and invokeSuspend cast the stored List back to
     * ArrayList.
     */
    public /* synthetic */ LoadItemsCoroutine(VelviTorViewModel velviTorViewModel, MeasureData2 measureData2, ArrayList arrayList, VelviTorInfo velviTorInfo, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.this$0 = velviTorViewModel;
        this.$model = measureData2;
        this.$velviTorResult = arrayList;
        this.$config = velviTorInfo;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        // Copies every captured value into a new instance bound to the given continuation; the
        // scope argument is ignored.
        return new LoadItemsCoroutine(this.this$0, this.$model, (ArrayList) this.$velviTorResult, this.$config, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadItemsCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // This runs on the incoming result before any state work, so state is left untouched if it
        // throws.
        nj.t_2.b(obj);
        VelviTorViewModel velviTorViewModel = this.this$0;
        StateCopyFunction stateCopyFunction = new StateCopyFunction(velviTorViewModel, this.$model, (ArrayList) this.$velviTorResult, this.$config);
        velviTorViewModel.setState(stateCopyFunction);
        return Unit.INSTANCE;
    }
}
