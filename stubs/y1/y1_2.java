// Stands in for Compose runtime's SlotReader under its renamed name: i is the reader's current parent group, b the reader (for d_2.n).
// The served ComposerImpl and SlotReader are reached reflectively (javac cannot read ComposerImpl's class file).
package y1;

import androidx.compose.runtime.Composer;

import java.lang.reflect.Method;

public final class y1_2 {
    private final Object reader;

    y1_2(Composer composer) {
        reader = call(composer, "getReader$runtime");
    }

    public int getI() {
        return (Integer) call(reader, "getParent");
    }

    public Object getB() {
        return reader;
    }

    static Object call(Object target, String name, Object... args) {
        try {
            Class<?>[] types = new Class<?>[args.length];
            for (int i = 0; i < args.length; i++) {
                types[i] = int.class;
            }
            Method method = target.getClass().getMethod(name, types);
            return method.invoke(target, args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
