package app.screens;

import app.imageload.ImageRequest;
import imageload.ImageState;

import models.ScreenExtras;
import models.ScreenViewModel;

/**
 * Continuation for {@link SetupScreens#handleScreenRequest}.
 */
public final class ScreenContinuation extends tj.c_2 {

  public final SetupScreens host;

  public ImageRequest screenModel;
  public ScreenViewModel viewModel;
  public SetupScreens owner;
  public ImageState stateFlow;
  public ScreenExtras extras;
  public Object payload;
  public Object value; // result of the current suspend point
  public int state;    // local slot that must survive suspension
  public int label;

  public ScreenContinuation(SetupScreens host, rj.a_2 completion) {
    super(completion);
    this.host = host;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.value = result;
    // The sign bit flags a resumed call, so handleScreenRequest continues from label with this
    // frame rather than allocating a new one.
    this.label |= Integer.MIN_VALUE;
    // The null arguments are not the inputs; saved fields here restore them.
    return host.handleScreenRequest(null, null, null, null, null, this);
  }
}
