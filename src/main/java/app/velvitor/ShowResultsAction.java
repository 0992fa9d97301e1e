/*
 * Coroutine body that hands a ResultStateUpdate to the view model's setState. The update is built
 * from the captured view model, three readings, three levels and the fromHistory flag. The reducer
 * is built when the body runs and is applied by setState to the current state. create copies all
 * captured fields into a new instance per launch, invoke runs it at once with Unit, and nothing
 * suspends.
 */
package app.velvitor;

import com.quarefen.heartratemonitor.data.model.Level;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ShowResultsAction extends SuspendLambda implements Function2<Object, Object, Object> {

  public final VelviTorViewModel viewModel;
  public final double lowValue;
  public final double highValue;
  public final double averageValue;
  public final Level minLevel;
  public final Level maxLevel;
  public final Level avgLevel;
  public final boolean fromHistory;

  /**
   * Positional order matters: d, d2 and d3 are low, high and average, and level, level2 and level3
   * are min, max and avg; swapping any pair stores values under the wrong names.
   */
  public ShowResultsAction(VelviTorViewModel velviTorViewModel, double d, double d2, double d3,
      Level level, Level level2, Level level3, boolean z,
      Continuation continuation) {
    super(2, continuation);
    this.viewModel = velviTorViewModel;
    this.lowValue = d;
    this.highValue = d2;
    this.averageValue = d3;
    this.minLevel = level;
    this.maxLevel = level2;
    this.avgLevel = level3;
    this.fromHistory = z;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    // Fields are passed back in constructor order, so the copy holds identical values; the scope
    // argument is dropped.
    return new ShowResultsAction(this.viewModel, this.lowValue, this.highValue, this.averageValue,
        this.minLevel, this.maxLevel, this.avgLevel, this.fromHistory,
        continuation);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return ((ShowResultsAction) create((CoroutineScope) obj,
        (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    // Rethrows if the frame is resumed with a failed Result; the Unit passed by invoke goes
    // through.
    ResultKt.throwOnFailure(obj);
    // The reducer receives the fields in the same order, so low, high and average reach the copied
    // state unchanged.
    this.viewModel.setState(
        new ResultStateUpdate(this.viewModel, this.lowValue, this.highValue, this.averageValue,
            this.minLevel, this.maxLevel, this.avgLevel, this.fromHistory));

    return Unit.INSTANCE;
  }
}
