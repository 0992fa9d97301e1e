// Stands in for Guava's ImmutableMap under its renamed name.
package kf;

import com.google.common.collect.ForwardingMap;
import com.google.common.collect.ImmutableMap;
import java.util.Map;

public final class z1_2 extends ForwardingMap<Object, Object> {
    private final ImmutableMap<Object, Object> map;

    public z1_2(ImmutableMap<Object, Object> map) {
        this.map = map;
    }

    @Override
    protected Map<Object, Object> delegate() {
        return map;
    }
}
