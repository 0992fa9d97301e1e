/*
 * Coroutine body that receives one ScreenEvent and reacts by its type, either calling the captured
 * s_2 instance with a route string or calling q. create sets the event, and invokeSuspend reads it
 * back and matches it through an instanceof chain in which the first matching type wins. It
 * finishes without suspending and returns Unit.
 */
package app.velvitor;

import app.common.IndexedLambda;
import f9.s_2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class EventHandler extends SuspendLambda implements Function2<Object, Object, Object> {

  public Object event;
  public final s_2 navigator;

  public EventHandler(s_2 itemsSource, Continuation continuation) {
    super(2, continuation);
    navigator = itemsSource;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    EventHandler handler = new EventHandler(navigator, continuation);
    // invokeSuspend reads the event from this field rather than from its argument, so create must
    // set it on the new instance.
    handler.event = obj;
    return handler;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    // The first argument is cast to ScreenEvent here, so a wrong type fails with
    // ClassCastException before any branch runs.
    return ((EventHandler) create((ScreenEvent) obj,
        (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(obj);
    ScreenEvent screenEvent = (ScreenEvent) event;

    if (screenEvent instanceof ReadIntFlowAction) {
      // ReadIntFlowAction calls q once and uses no route.
      navigator.q();
    } else if (screenEvent instanceof StartMeasuring) {
      s_2.p(navigator, "start_measuring_screen", null, 6);
    } else if (screenEvent instanceof OpenMain) {
    // A true fromStart calls o with an IndexedLambda; a false one uses the same p call as the
    // other routes.
    if (((OpenMain) screenEvent).fromStart) {
       navigator.o("home_screen", new IndexedLambda(27));
       Unit unit = Unit.INSTANCE;
    } else {
       s_2.p(navigator, "home_screen", null, 6);
    }
    } else if (screenEvent instanceof OpenPaywall) {
      s_2.p(navigator, "default_paywall_screen", null, 6);
      Unit unit2 = Unit.INSTANCE;
    } else if (screenEvent instanceof OpenInfo) {
      // The route embeds the id, e.g. id 7 gives info_screen/id=7.
      s_2.p(navigator, "info_screen/id=" + ((OpenInfo) screenEvent).id, null, 6);
      Unit unit3 = Unit.INSTANCE;
    } else {
      // Any event type not handled above is rejected by throwing.
      if (!(screenEvent instanceof BackToVelviTor)) {
        throw new nj.o_2(0);
      }
        // BackToVelviTor pops two screens, one more than ReadIntFlowAction.
        navigator.q();
      navigator.q();
    }

    return Unit.INSTANCE;
  }
}
