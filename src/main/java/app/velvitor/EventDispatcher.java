/*
 * Zero-argument callback that turns a fixed index into one singleton event and passes it to the
 * view model's sendEvent, returning Unit. Indices 0 to 5 each map to their own event, and every
 * other index falls to the default.
 */
package app.velvitor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EventDispatcher implements Function0 {
    public final int index;
    public final VelviTorViewModel viewModel;

    /**
     * Parameters come as view model first, then index.
     */
    public EventDispatcher(VelviTorViewModel velviTorViewModel, int i) {
      this.index = i;
      this.viewModel = velviTorViewModel;
    }

    @Override
    public final Object invoke() {
      DialogEvent r0;
      switch (this.index) {
        case 0:
            r0 = OnBackClick.INSTANCE;
            viewModel.sendEvent(r0);return Unit.INSTANCE;
        case 1:
            r0 = OnMeasureAgainClick.INSTANCE;
            viewModel.sendEvent(r0);return Unit.INSTANCE;
        case 2:
            r0 = CalendarUiModel.INSTANCE;
            viewModel.sendEvent(r0);return Unit.INSTANCE;
        case 3:
            r0 = OnSaveClick.INSTANCE;
            viewModel.sendEvent(r0);return Unit.INSTANCE;
        case 4:
            r0 = OnShareClick.INSTANCE;
            viewModel.sendEvent(r0);return Unit.INSTANCE;
        case 5:
            r0 = OnInfoClick.INSTANCE;
            viewModel.sendEvent(r0);return Unit.INSTANCE;
        // Reached for any index outside 0..5, e.g. 6 or -1, so an out-of-range index still sends
        // OnRateDialogClose.
        default:
            r0 = OnRateDialogClose.INSTANCE;
            viewModel.sendEvent(r0);
            return Unit.INSTANCE;
      }
    }
  }
