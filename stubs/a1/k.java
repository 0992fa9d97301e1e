// Stands in for the small outlined helpers under this renamed name: toString steps and a one-entry map.
package a1;

import java.util.Collections;
import java.util.Map;

public final class k {

    public static String k(StringBuilder builder, int value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static StringBuilder h(int value, String prefix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value);
        return builder;
    }

    public static Map<String, Object> n(Object checked, String name, String key, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(checked, name);
        return Collections.singletonMap(key, value);
    }

    public static void t(long color, String next, StringBuilder builder) {
        builder.append(new r2.v_2(color));
        builder.append(next);
    }

    /** Remembers [scope] the way rememberCoroutineScope does, cancelled when it leaves the composition. */
    public static void o(kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.Composer composer) {
        composer.updateRememberedValue(new androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller(scope));
    }
}
