/*
 * Serves as a click callback in two modes chosen by kind, and what state and onClick hold depends
 * on the mode.
 */
package app.ui2;

import android.os.SystemClock;

import androidx.compose.runtime.MutableLongState;

import com.quarefen.heartratemonitor.data.model.DateFilterType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ThrottledClick implements Function0 {
    public final int kind;
    public final Object state;
    public final Object onClick;

    public ThrottledClick(int i, Object obj, Object obj2) {
        this.kind = i;
        this.state = obj;
        this.onClick = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        switch (i) {
            case 0:
                // In kind 0, onClick holds the DateFilterType and state holds the Function1 that
                // receives a FilterItemClickEvent wrapping it.
                FilterItemClickEvent action = new FilterItemClickEvent((DateFilterType) this.onClick);
                ((Function1) this.state).invoke(action);
                return Unit.INSTANCE;

            default:
                long uptimeMillis = SystemClock.uptimeMillis();
                MutableLongState lastClickTime = (MutableLongState) this.state;
                // Ignore clicks that come within one second of the previous one.
                if (uptimeMillis - lastClickTime.getLongValue() > 1000L) {
                    ((Function0) this.onClick).invoke();
                }
                // The stamp is updated even for ignored clicks. With a stored 3000, taps at 5000,
                // 5600 and 6400 fire only the first, because each gap is measured from the
                // previous tap; a gap of exactly 1000 is also ignored.
                lastClickTime.setLongValue(uptimeMillis);
                return Unit.INSTANCE;
        }
    }
}
