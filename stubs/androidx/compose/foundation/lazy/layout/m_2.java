// Stands in for Compose foundation's LazyLayoutScrollScope under its renamed name (F, o: first, last visible index).
package androidx.compose.foundation.lazy.layout;

public interface m_2 {
    int F();

    int o();
}
