package app.velvitor;

import app.navigation.ItemsSource;

import app.ui2.StateReducer;

import app.util.IllegalStateExceptionHolder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Maps each ScreenEvent to a navigation call. The event is bound to each launch in create.
 */
public final class EventHandler extends SuspendLambda implements Function2 {

  public Object event;
  public final ItemsSource navigator;

  public EventHandler(ItemsSource itemsSource, Continuation continuation) {
    super(2, continuation);
    navigator = itemsSource;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    EventHandler handler = new EventHandler(navigator, continuation);
    // The event is stored on the new instance, so separate launches never share it.
    handler.event = obj;
    return handler;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return ((EventHandler) create((ScreenEvent) obj,
        (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(obj);
    ScreenEvent screenEvent = (ScreenEvent) event;

    // ReadIntFlowAction pops exactly one screen.
    if (screenEvent instanceof ReadIntFlowAction) {
      navigator.navigateBack();
    } else if (screenEvent instanceof StartMeasuring) {
      ItemsSource.navigate(navigator, "start_measuring_screen");
    } else if (screenEvent instanceof OpenMain) {
    // Coming from start goes home with a StateReducer. Otherwise home is opened with plain
    // navigation.
    if (((OpenMain) screenEvent).fromStart) {
       navigator.navigateTo("home_screen", new StateReducer(16));
       Unit unit = Unit.INSTANCE;
    } else {
       ItemsSource.navigate(navigator, "home_screen");
    }
    } else if (screenEvent instanceof OpenPaywall) {
      ItemsSource.navigate(navigator, "default_paywall_screen", null, 6);
      Unit unit2 = Unit.INSTANCE;
    } else if (screenEvent instanceof OpenInfo) {
      // The id becomes part of the route, for example id 7 gives info_screen/id=7.
      ItemsSource.navigate(navigator, "info_screen/id=" + ((OpenInfo) screenEvent).id, null, 6);
      Unit unit3 = Unit.INSTANCE;
    } else {
      // Any event type not handled above is rejected by throwing IllegalStateExceptionHolder.
      if (!(screenEvent instanceof BackToVelviTor)) {
        throw new IllegalStateExceptionHolder(0);
      }
        // BackToVelviTor pops two screens, one more than ReadIntFlowAction.
        navigator.navigateBack();
      navigator.navigateBack();
    }

    return Unit.INSTANCE;
  }
}
