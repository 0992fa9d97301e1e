// Stands in for the outlined helpers under this renamed name: composer group steps, hash and string steps.
package o0;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class g_2 {

    public static int a(double value, int result, int multiplier) {
        return (result + Double.hashCode(value)) * multiplier;
    }

    /** Ends the current group (a node when [isNode]), opens a replace group and reads its remembered value. */
    public static Object e(int key, Composer composer, boolean isNode) {
        runtime.ComposerCallsKt.endGroup(composer, isNode);
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }

    public static String g(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }

    /** Runs a node's content, then ends the node (or the group). */
    @SuppressWarnings("unchecked")
    public static void l(int changed, Function2 content, Composer composer, boolean isNode) {
        content.invoke(composer, changed);
        if (isNode) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
    }
}
