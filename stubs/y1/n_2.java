// Stands in for Compose's compositeKeyHash node update under its renamed name.
package y1;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class n_2 {

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void j(int remembered, Composer composer, int hash, Function2 block) {
        composer.updateRememberedValue(remembered);
        composer.apply(hash, block);
    }
}
