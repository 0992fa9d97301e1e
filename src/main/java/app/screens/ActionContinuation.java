package app.screens;

/**
 * Continuation for {@link SetupScreens#invoke}.
 */
public final class ActionContinuation extends tj.c_2 {

  public final SetupScreens host;

  public SetupScreens owner;
  public NavigationHost page;
  public Object result; // result of the current suspend point
  public int label;

  public ActionContinuation(SetupScreens host, rj.a_2 completion) {
    super(completion);
    this.host = host;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The sign bit tells invoke this is a resumption of the same frame, not a new call.
    this.label |= Integer.MIN_VALUE;
    // The null argument passes nothing; owner and page keep the state.
    return host.invoke(null, this);
  }
}
