// Stands in for Compose foundation's RowScope instance and its weight modifier under their renamed name.
package g1;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

public final class b1_2 {
    public static final RowScope a = RowScopeInstance.INSTANCE;

    public static Modifier a(RowScope scope, Modifier modifier, float weight) {
        return scope.weight(modifier, weight, true);
    }
}
