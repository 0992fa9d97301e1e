// Stands in for Compose foundation's LazyLayoutScrollScope under its renamed name: F the first, o the last visible index.
package androidx.compose.foundation.lazy.layout;

public interface m_2 {
    int F();

    int o();
}
