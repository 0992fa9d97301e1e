/*
 * Coroutine body that applies StateCopyLambda id 0 to the view model state. That update ends
 * loading and writes the captured flag into the second copy slot, along with the captured
 * VelviTorInfo. invoke builds a new instance through create and runs it at once; nothing suspends,
 * so a completed run returns Unit.
 */
package app.heartrate.screen;

import app.velvitor.data.VelviTorInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SetStateCoroutine extends tj.i_2 implements Function2<Object, Object, Object> {
    public final /* synthetic */ VelviTorInfo $config;
    public final /* synthetic */ boolean $enabled;
    public final /* synthetic */ VelviTorViewModel this$0;

    public /* synthetic */ SetStateCoroutine(VelviTorViewModel velviTorViewModel, boolean z, VelviTorInfo velviTorInfo, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.this$0 = velviTorViewModel;
        this.$enabled = z;
        this.$config = velviTorInfo;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        return new SetStateCoroutine(this.this$0, this.$enabled, this.$config, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((SetStateCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        nj.t_2.b(obj);
        // Id 0 is what forces loading to false here; id 1 would keep the current loading value.
        StateCopyLambda stateCopyLambda = new StateCopyLambda(this.$enabled, this.$config, 0);
        this.this$0.setState(stateCopyLambda);
        return Unit.INSTANCE;
    }
}
