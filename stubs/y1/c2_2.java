// Stands in for Compose runtime's SlotWriter under its renamed name: v is the writer's current parent group, u whether a group is a node.
// The served ComposerImpl and SlotWriter are reached reflectively (javac cannot read ComposerImpl's class file).
package y1;

import androidx.compose.runtime.Composer;

import java.lang.reflect.Field;

public final class c2_2 {
    private final Object writer;

    c2_2(Composer composer) {
        try {
            Field field = composer.getClass().getDeclaredField("writer");
            field.setAccessible(true);
            writer = field.get(composer);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public int getV() {
        return (Integer) y1_2.call(writer, "getParent");
    }

    public boolean u(int group) {
        return (Boolean) y1_2.call(writer, "isNode", group);
    }
}
