// Stands in for Compose foundation's PrefetchRequest under its renamed name.
package androidx.compose.foundation.lazy.layout;

public interface n1_2 {
}
