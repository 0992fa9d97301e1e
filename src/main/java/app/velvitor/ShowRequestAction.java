/*
 * Coroutine body that wraps the captured VelviTorInfo in a BackToVelviTor event and emits it as an
 * effect through the view model. create gives each launch a fresh instance with the same view
 * model and info, and invoke runs it at once with Unit. The body never suspends.
 */
package app.velvitor;

import app.velvitor.data.VelviTorInfo;


import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that navigates to the heart-age screen for the captured VelviTorInfo.
 */
public final class ShowRequestAction extends SuspendLambda implements Function2<Object, Object, Object> {

  public final VelviTorViewModel viewModel;
  public final VelviTorInfo request;

  public ShowRequestAction(VelviTorViewModel velviTorViewModel, VelviTorInfo velviTorInfo,
      Continuation continuation) {
    super(2, continuation);
    this.viewModel = velviTorViewModel;
    this.request = velviTorInfo;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    // The scope argument is not kept; only the captured view model and info are passed on.
    return new ShowRequestAction(this.viewModel, this.request, continuation);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return ((ShowRequestAction) create((CoroutineScope) obj,
        (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    // Rethrows if the frame is resumed with a failed Result; the Unit passed by invoke goes
    // through.
    ResultKt.throwOnFailure(obj);
    // The event carries this exact request object to the destination.
    BackToVelviTor event = new BackToVelviTor(this.request);
    // The effect is a lambda that returns the one event built above, so each call yields the same
    // instance.
    this.viewModel.emitEffect(() -> event);

    return Unit.INSTANCE;
  }
}
