// Stands in for Compose's compositeKeyHash node update under its renamed name, with the small outlined helpers
// (interpolation, hash and toString steps) that share the name.
package y1;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class n_2 {

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void j(int remembered, Composer composer, int hash, Function2 block) {
        composer.updateRememberedValue(remembered);
        composer.apply(hash, block);
    }

    public static float a(float end, float start, float fraction, float base) {
        return (end - start) * fraction + base;
    }

    public static int d(int result, int multiplier, boolean value) {
        return (result + Boolean.hashCode(value)) * multiplier;
    }

    public static String h(StringBuilder builder, boolean value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
