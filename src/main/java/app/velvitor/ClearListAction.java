/*
 * Coroutine body that applies a ListStateReducer built from the captured items to the view model
 * state. It then calls navigateNext only when that list is empty. It never suspends and finishes
 * with Unit.
 */
package app.velvitor;

import app.ui2.ListStateReducer;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ClearListAction extends SuspendLambda implements Function2<Object, Object, Object> {

  public final VelviTorViewModel viewModel;
  public final List items;

  public ClearListAction(VelviTorViewModel velviTorViewModel, List list,
      Continuation continuation) {
    super(2, continuation);
    this.viewModel = velviTorViewModel;
    this.items = list;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    // Each launch gets a fresh instance carrying the same view model and list; the scope argument
    // is not kept.
    return new ClearListAction(this.viewModel, this.items, continuation);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    // Builds the instance for this call and runs it at once, passing Unit as the resume value.
    return ((ClearListAction) create((CoroutineScope) obj,
        (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    // Rethrows if the frame is resumed with a failed Result; the Unit passed by invoke goes
    // through.
    ResultKt.throwOnFailure(obj);
    this.viewModel.setState((Function1) new ListStateReducer(this.items, 2));
    // The state update runs first, even for an empty list; only after it does an empty list lead
    // to navigateNext.
    if (this.items.isEmpty()) {
      this.viewModel.navigateNext();
    }

    return Unit.INSTANCE;
  }
}
