package app.screens;

import app.imageload.ImageRequest;
import imageload.ImageState;

import models.ScreenExtras;
import models.ScreenViewModel;

import pages.Page;

/**
 * Continuation for {@link SetupScreens#handleSetupRequest}.
 */
public final class SetupContinuation extends tj.c_2 {

  public final SetupScreens host;

  public Page page;
  public ImageRequest screenModel;
  public ScreenViewModel viewModel;
  public SetupScreens owner;
  public ImageState stateFlow;
  public ScreenExtras extras;
  public Object payload;
  public Object value; // result of the current suspend point
  public int state;    // local slot that must survive suspension
  public int label;

  public SetupContinuation(SetupScreens host, rj.a_2 completion) {
    super(completion);
    this.host = host;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.value = result;
    // Setting the sign bit marks this call as a resumption, so handleSetupRequest reuses this
    // frame and its saved fields instead of starting over.
    this.label |= Integer.MIN_VALUE;
    // The nulls carry nothing; on resume the inputs come back from the fields saved in this
    // object.
    return SetupScreens.handleSetupRequest(host, null, null, null, null, null, null, this);
  }
}
