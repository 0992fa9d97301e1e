/*
 * Function2 that draws one composable chosen by $r8$classId. Ids 0 to 4 name fixed screens, and
 * any other id falls through to qc.d1_2.s. Each call passes the composer and the value of y1.d_2.Y
 * applied to $$changed with bit 0 set.
 */
package app.heartrate.screen;

import app.ui.common.ComposeHelpers;
import app.ui5.ComposeScreens;
import app.ui3.Ui3Components;
import app.ui.compose2.UiHelpers;
import app.screens2.SubscriptionScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final /* synthetic */ int $$changed;
    public final /* synthetic */ int $r8$classId;

    /**
     * Arguments arrive as (changed, classId), the reverse of the field order; swapping them picks
     * the wrong composable.
     */
    public /* synthetic */ ContentLambda(int i, int i2) {
        this.$r8$classId = i2;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object obj) {
        y1.q_2 composer2 = (y1.q_2) composer;
        ((Integer) obj).intValue();
        switch (this.$r8$classId) {
            case 0:
                ComposeHelpers.IndicationsPlaceholder(y1.d_2.Y(this.$$changed | 1), composer2);
                return Unit.INSTANCE;
            case 1:
                ComposeScreens.HydrationDescription(y1.d_2.Y(this.$$changed | 1), composer2);
                return Unit.INSTANCE;
            case 2:
                Ui3Components.Placeholder(y1.d_2.Y(this.$$changed | 1), composer2);
                return Unit.INSTANCE;
            case 3:
                UiHelpers.ReviewsBottomInfo(y1.d_2.Y(this.$$changed | 1), composer2);
                return Unit.INSTANCE;
            case 4:
                SubscriptionScreens.ImportantNoteText(y1.d_2.Y(this.$$changed | 1), composer2);
                return Unit.INSTANCE;
            default:
                qc.d1_2.s(y1.d_2.Y(this.$$changed | 1), composer2);
                return Unit.INSTANCE;
        }
    }
}
