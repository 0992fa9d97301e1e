// Stands in for Compose foundation's LazyLayoutItemContentFactory under its renamed name.
package androidx.compose.foundation.lazy.layout;

public final class f0_2 {
}
