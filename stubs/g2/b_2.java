// Stands in for Compose's composable-lambda factory under its renamed name: lambdas run with the renamed composer
// y1.q_2 (and the row and column scopes as g1.b1_2 and g1.y_2).
package g2;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.Objects;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.TypeIntrinsics;

import y1.q_2;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class b_2 {

    public static ComposableLambda b(int key, Object block, Composer composer) {
        // Tracking is always on here, whatever the caller would pass to Compose's factory.
        return ComposableLambdaKt.composableLambda(composer, key, true, wrap(block));
    }

    /** The block as the served runtime calls it: its composer argument handed on as a y1.q_2. */
    public static Object wrap(Object block) {
        return block instanceof ComposableLambda || block instanceof Body ? block : new Body(block);
    }

    static final class Body implements FunctionBase, Function2, Function3, Function4, Function5 {
        final Object block;

        Body(Object block) {
            this.block = block;
        }

        @Override
        public int getArity() {
            return TypeIntrinsics.getFunctionArity(block);
        }

        public Object invoke(Object c, Object changed) {
            return ((Function2) block).invoke(q_2.wrap((Composer) c), changed);
        }

        public Object invoke(Object a, Object c, Object changed) {
            Object scope = a == RowScopeInstance.INSTANCE ? g1.b1_2.a
                    : a == ColumnScopeInstance.INSTANCE ? g1.y_2.a : a;
            return ((Function3) block).invoke(scope, q_2.wrap((Composer) c), changed);
        }

        public Object invoke(Object a, Object b, Object c, Object changed) {
            return ((Function4) block).invoke(a, b, q_2.wrap((Composer) c), changed);
        }

        public Object invoke(Object a, Object b, Object d, Object c, Object changed) {
            return ((Function5) block).invoke(a, b, d, q_2.wrap((Composer) c), changed);
        }

        /**
         * Equality by the wrapped block lets Compose treat a fresh Body around the same block as
         * the same lambda.
         */
        @Override
        public boolean equals(Object other) {
            return other instanceof Body && Objects.equals(block, ((Body) other).block);
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(block);
        }
    }
}
