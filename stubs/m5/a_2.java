// Stands in for Compose's rememberSaveable under its renamed name, saving through a renamed Saver h2.n_2.
package m5;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.SaverKt;

import kotlin.jvm.functions.Function0;

public final class a_2 {

    public static Object V(Object[] inputs, h2.n_2 saver, String key, Function0<Object> init, Composer composer, int changed,
            int defaults) {
        return RememberSaveableKt.rememberSaveable(inputs, SaverKt.<Object, Object>Saver((scope, value) -> saver.b(scope, value), saver::a),
                key, init, composer, changed, defaults);
    }
}
