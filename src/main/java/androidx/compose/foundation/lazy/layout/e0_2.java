/*
 * Holds one item's key, content type and mutable index c, plus its f0_2 owner and a nullable
 * Function2 d, which b0_2 kind 0 clears.
 */
package androidx.compose.foundation.lazy.layout;

import kotlin.jvm.functions.Function2;

public final class e0_2 {
    public Function2 d;
    public final f0_2 e;
    public final Object a;
    public final Object b;
    public int c;

    public e0_2(f0_2 owner, int index, Object key, Object contentType) {
        this.e = owner;
        this.a = key;
        this.b = contentType;
        this.c = index;
    }
}
