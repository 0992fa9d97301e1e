// Stands in for Compose foundation's RowScope instance under its renamed name, with its weight modifier.
package g1;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.HorizontalAlignmentLine;
import androidx.compose.ui.layout.Measured;

import kotlin.jvm.functions.Function1;

/** The row scope as lowered code casts it; g2.b_2 hands this in place of the served RowScopeInstance. */
public interface b1_2 extends RowScope {
    b1_2 a = new b1_2() {
        private final RowScope scope = RowScopeInstance.INSTANCE;

        public Modifier weight(Modifier modifier, float weight, boolean fill) {
            return scope.weight(modifier, weight, fill);
        }

        public Modifier align(Modifier modifier, Alignment.Vertical alignment) {
            return scope.align(modifier, alignment);
        }

        public Modifier alignBy(Modifier modifier, HorizontalAlignmentLine line) {
            return scope.alignBy(modifier, line);
        }

        public Modifier alignByBaseline(Modifier modifier) {
            return scope.alignByBaseline(modifier);
        }

        public Modifier alignBy(Modifier modifier, Function1<? super Measured, Integer> line) {
            return scope.alignBy(modifier, line);
        }
    };

    static Modifier a(RowScope scope, Modifier modifier, float weight) {
        return scope.weight(modifier, weight, true);
    }
}
