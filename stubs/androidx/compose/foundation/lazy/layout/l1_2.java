// Stands in for Compose foundation's prefetch request under its renamed name (b: run in the time left; true if more).
package androidx.compose.foundation.lazy.layout;

public interface l1_2 {
    boolean b(a_2 timeLeft);
}
