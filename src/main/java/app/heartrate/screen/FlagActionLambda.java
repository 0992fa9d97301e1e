/*
 * Function2 like ContentLambda, but each composable also gets the captured $enabled flag.
 * $r8$classId picks the target, and ids 4 and above fall through to
 * ComposeScreens.SyncBooleanState.
 */
package app.heartrate.screen;

import app.ui.common.ComposeHelpers;
import app.ui5.ComposeScreens;
import app.ui3.Ui3Components;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FlagActionLambda implements Function2 {
    public final /* synthetic */ int $$changed;
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ boolean $enabled;

    /**
     * Parameters are (changed, classId, enabled), so the second int, not the first, selects the
     * branch.
     */
    public /* synthetic */ FlagActionLambda(int i, int i2, boolean z) {
        this.$r8$classId = i2;
        this.$enabled = z;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object obj) {
        y1.q_2 composer2 = (y1.q_2) composer;
        ((Integer) obj).intValue();
        switch (this.$r8$classId) {
            case 0:
                int updateChangedFlags = y1.d_2.Y(this.$$changed | 1);
                ComposeHelpers.AnimatedOpacityBox(updateChangedFlags, composer2, this.$enabled);
                return Unit.INSTANCE;
            case 1:
                // Ids 1 and 2 make the same ToggleSwitch call, so either id gives the same output.
                Ui3Components.ToggleSwitch(y1.d_2.Y(this.$$changed | 1), composer2, this.$enabled);
                return Unit.INSTANCE;
            case 2:
                Ui3Components.ToggleSwitch(y1.d_2.Y(this.$$changed | 1), composer2, this.$enabled);
                return Unit.INSTANCE;
            case 3:
                int updateChangedFlags2 = y1.d_2.Y(this.$$changed | 1);
                android.support.v4.media.session.h_2.d(updateChangedFlags2, composer2, this.$enabled);
                return Unit.INSTANCE;
            default:
                // Argument order here is flag, composer, flags, unlike the other branches, which
                // pass the flags first and the flag last.
                ComposeScreens.SyncBooleanState(this.$enabled, composer2, y1.d_2.Y(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
