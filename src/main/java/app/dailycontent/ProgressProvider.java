/*
 * Supplies a float derived from the stored value, either passed through or turned into 0 or 1 by a
 * threshold that kind selects.
 */
package app.dailycontent;

import kotlin.jvm.functions.Function0;

public final class ProgressProvider implements Function0 {
    public final int kind;
    public final float value;
    public ProgressProvider(final int kind,final float value){
        this.kind=kind;
        this.value=value;
    }
    @Override
    public final Object invoke() {
        switch (kind){
            case 0 :
                return value;
            case 1:
                // value is widened to double, so 0.3f itself (0.30000001...) already counts as
                // above 0.3 and returns 1f; 0.5f is exact and returns 0f in kind 2.
                if (value > 0.3) return 1f;
                return 0f;
            case 2 :
                if (value > 0.5) return 1f;
                return 0f;
            default:if (value >= 1.0f) return 1f;
                return 0f;
        }

    }

}
