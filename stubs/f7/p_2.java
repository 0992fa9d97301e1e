// Stands in for Dagger's LazyClassKeyMap: a map keyed by class names, looked up by class.
package f7;

import java.util.Map;

public final class p_2 {
    private final Map<?, ?> map;

    public p_2(Map<?, ?> map, int kind) {
        this.map = map;
    }

    public final boolean containsKey(Class<?> key) {
        return map.containsKey(key.getName());
    }
}
