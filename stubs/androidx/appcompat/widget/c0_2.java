// Stands in for Guava's ImmutableMap.Builder and ViewPump's InterceptorChain, which R8 merged under this renamed name.
package androidx.appcompat.widget;

import app.inflate.InflateRequest;
import app.inflate.Interceptor;

import com.google.common.collect.ImmutableMap;

import java.util.List;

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

    private InflateRequest request;

    /** The chain from the interceptor at index on; only its request is read here. */
    public c0_2(List<Interceptor> interceptors, int index, InflateRequest request) {
        builder = null;
        this.request = request;
    }

    public final InflateRequest request() {
        return request;
    }
}
