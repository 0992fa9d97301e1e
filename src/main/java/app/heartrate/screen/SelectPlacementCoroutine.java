/*
 * Coroutine body that applies a chosen MeasurePlacement. It saves the placement in the view
 * model's PlacementState and records a SurveyEvent built from placement.getPlacement() and 9. It
 * then emits an ActionLambda effect for the captured MeasureSource with id 1. Nothing in it
 * suspends, so a completed run returns Unit.
 */
package app.heartrate.screen;

import com.quarefen.heartratemonitor.data.model.MeasurePlacement;

import app.analytics.SurveyEvent;
import app.data.PlacementState;
import app.heartrate2.MeasureSource;
import app.ui2.ActionLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SelectPlacementCoroutine extends tj.i_2 implements Function2<Object, Object, Object> {
    public final /* synthetic */ MeasureSource $item;
    public final /* synthetic */ MeasurePlacement $placement;
    public final /* synthetic */ VelviTorViewModel this$0;

    /**
     * The MeasureSource is only passed on to the emitted effect; the placement drives both the
     * stored state and the analytics event.
     */
    public SelectPlacementCoroutine(VelviTorViewModel velviTorViewModel, MeasurePlacement measurePlacement, MeasureSource measureModel, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.this$0 = velviTorViewModel;
        this.$placement = measurePlacement;
        this.$item = measureModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        VelviTorViewModel velviTorViewModel = this.this$0;
        return new SelectPlacementCoroutine(velviTorViewModel, this.$placement, this.$item, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Casts the first argument to CoroutineScope, builds a new instance through create and
        // runs it at once with Unit as the result.
        return ((SelectPlacementCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        nj.t_2.b(obj);
        VelviTorViewModel velviTorViewModel = this.this$0;
        MeasurePlacement measurePlacement = this.$placement;
        PlacementState placementState = velviTorViewModel.getSessionRepository();
        // The placement is stored before the analytics call and the effect, so PlacementState
        // already holds it when the effect is emitted.
        placementState.setMeasurePlacement(measurePlacement);
        velviTorViewModel.getAnalytic().trackEvent(new SurveyEvent(this.$placement.getPlacement(), 9));
        velviTorViewModel.emitEffect((kotlin.jvm.functions.Function0) new ActionLambda(this.$item, 1));
        return Unit.INSTANCE;
    }
}
