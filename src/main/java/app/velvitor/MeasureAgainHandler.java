/*
 * Runs once per launch, with the captured view model as its only state. create builds a fresh
 * instance and invoke runs it at once with Unit. The steps run in order without suspending, and
 * the body returns Unit.
 */
package app.velvitor;

import app.analytics.SurveyEvent;

import app.data.PlacementState;

import app.ui2.ScreenFactory;

import com.quarefen.heartratemonitor.data.model.MeasurePlacement;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Sets the measure placement to {@link MeasurePlacement.MeasureAgain}, logs a {@link SurveyEvent}
 * and navigates to a {@link ScreenFactory} destination.
 */
public final class MeasureAgainHandler extends SuspendLambda implements Function2<Object, Object, Object> {

  public final VelviTorViewModel viewModel;

  public MeasureAgainHandler(VelviTorViewModel velviTorViewModel,
      Continuation continuation) {
    super(2, continuation);
    this.viewModel = velviTorViewModel;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    // The scope argument is ignored; only the view model is carried into the new instance.
    return new MeasureAgainHandler(this.viewModel, continuation);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return ((MeasureAgainHandler) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(
        Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(obj);
    // The repository is fetched from the view model on each run rather than captured at
    // construction.
    PlacementState sessionRepository = this.viewModel.getSessionRepository();
    // The same placement object is stored and also supplies the analytics value, so both refer to
    // MeasureAgain.
    MeasurePlacement placement = MeasurePlacement.MeasureAgain.INSTANCE;
    sessionRepository.setMeasurePlacement(placement);
    this.viewModel.getAnalytics().trackEvent(new SurveyEvent(placement.getPlacement(), 9));
    // The effect is emitted last, after the placement is stored and the event is tracked.
    this.viewModel.emitEffect(new ScreenFactory(20));

    return Unit.INSTANCE;
  }
}
