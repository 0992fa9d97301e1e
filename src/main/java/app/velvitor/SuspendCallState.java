package app.velvitor;

import c6.IndexedFlow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation frame for IndexedFlow.emitValue. It stores the resume result and re-enters emitValue
 * with this frame.
 */
public final class SuspendCallState extends ContinuationImpl {

  public Object result;

  public int label;

  public final IndexedFlow owner;

  public SuspendCallState(IndexedFlow owner, Continuation completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // sign bit marks the call as resumed for the state machine
    this.label |= Integer.MIN_VALUE;
    return owner.emitValue(null, this);
  }
}
