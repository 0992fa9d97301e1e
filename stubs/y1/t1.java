// Stands in for Compose's RememberObserver under its renamed name (d: remembered, b: forgotten, a: abandoned).
package y1;

import androidx.compose.runtime.RememberObserver;

public interface t1 extends RememberObserver {
    void a();

    void b();

    void d();

    @Override
    default void onRemembered() {
        d();
    }

    @Override
    default void onForgotten() {
        b();
    }

    @Override
    default void onAbandoned() {
        a();
    }
}
