/*
 * Composable callback whose mode picks what to draw: 0 renders MeasureScreen.Content, and any
 * other value renders ComposeHelpers.TimeText, both for the captured value. The Integer argument
 * is unboxed and ignored.
 */
package app.velvitor;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.measure.MeasureScreen;

import app.ui4.ComposeHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentRenderer implements Function2 {
    public final int mode;
    public final int value;
    public final int changed;

    /**
     * Arguments arrive as value, changed, mode, which is not the order the fields are declared in.
     */
    public ContentRenderer(int i, int i2, int mode) {
      this.mode = mode;
      this.value = i;
      this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
      switch(mode) {
        case 0:
            Composer composer = (Composer) obj;
      ((Integer) obj2).intValue();
      // changed | 1 sets the lowest bit before updateChangedFlags, e.g. 4 becomes 5; the default
      // branch does the same.
      MeasureScreen.Content(this.value, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));return Unit.INSTANCE;
        default:
            Composer composer2 = (Composer) obj;
      ((Integer) obj2).intValue();
      ComposeHelpers.TimeText(this.value, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));return Unit.INSTANCE;
      }
    }
  }
