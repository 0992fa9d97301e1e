/*
 * Immutable record of a start index, a size and a v_2 value. The fields are assigned first; a
 * negative start or a size of zero or less then throws IllegalArgumentException.
 */
package androidx.compose.foundation.lazy.layout;

public final class g_2 {
    public final int a;
    public final int b;
    public final Object c;

    public g_2(int startIndex, int size, v_2 keyHolder) {
        this.a = startIndex;
        this.b = size;
        this.c = keyHolder;
        if (startIndex < 0) {
            throw new IllegalArgumentException(a1.k.h(startIndex, "startIndex should be >= 0, but was ").toString());
        }
        if (size <= 0) {
            throw new IllegalArgumentException(a1.k.h(size, "size should be >0, but was ").toString());
        }
    }
}
