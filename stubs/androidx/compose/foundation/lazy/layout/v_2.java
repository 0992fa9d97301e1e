// Stands in for Compose foundation's LazyLayoutIntervalContent.Interval under its renamed name.
package androidx.compose.foundation.lazy.layout;

public interface v_2 extends LazyLayoutIntervalContent.Interval {
}
