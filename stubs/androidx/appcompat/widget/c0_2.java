// Stands in for Guava's ImmutableMap.Builder under its renamed name.
package androidx.appcompat.widget;

import com.google.common.collect.ImmutableMap;

public final class c0_2 {
    private final ImmutableMap.Builder<Object, Object> builder;

    public c0_2(int expectedSize) {
        builder = ImmutableMap.builderWithExpectedSize(expectedSize);
    }

    public final void w(Object key, Object value) {
        builder.put(key, value);
    }

    public final kf.z1_2 f() {
        return new kf.z1_2(builder.buildOrThrow());
    }
}
