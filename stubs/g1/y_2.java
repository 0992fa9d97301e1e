// Stands in for Compose foundation's ColumnScope instance under its renamed name, with the IME padding merged into it.
package g1;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Measured;
import androidx.compose.ui.layout.VerticalAlignmentLine;

import kotlin.jvm.functions.Function1;

/** The column scope as lowered code casts it; g2.b_2 hands this in place of the served ColumnScopeInstance. */
public interface y_2 extends ColumnScope {
    y_2 a = new y_2() {
        private final ColumnScope scope = ColumnScopeInstance.INSTANCE;

        public Modifier weight(Modifier modifier, float weight, boolean fill) {
            return scope.weight(modifier, weight, fill);
        }

        public Modifier align(Modifier modifier, Alignment.Horizontal alignment) {
            return scope.align(modifier, alignment);
        }

        public Modifier alignBy(Modifier modifier, VerticalAlignmentLine line) {
            return scope.alignBy(modifier, line);
        }

        public Modifier alignBy(Modifier modifier, Function1<? super Measured, Integer> line) {
            return scope.alignBy(modifier, line);
        }
    };

    static Modifier c(Modifier modifier) {
        return WindowInsetsPadding_androidKt.imePadding(modifier);
    }
}
