/*
 * Continuation frame for AppComponent.resume. Each resumption records the result, flags label, and
 * re-enters resume with a null first argument and this frame, so resume can read the frame's saved
 * fields and state.
 */
package app.continuation;

import app.model.Payload;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableCall extends ContinuationImpl {

  public AppComponent savedOwner;

  public Payload savedPayload;

  public int label;

  public Object result;

  public final AppComponent owner;

  public ResumableCall(AppComponent owner, Continuation completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // sign bit marks the call as resumed for the state machine
    this.label |= Integer.MIN_VALUE;
    return owner.resume(null, this);
  }
}
