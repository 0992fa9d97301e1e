// Stands in for Hilt's EntryPoints.
package lookup;

import components.HiltAppComponentSource;

public final class EntryPointLookup {
    public static Object findComponent(Object component, Class<?> entryPoint) {
        if (component instanceof yi.a_2) {
            return entryPoint.cast(component);
        }
        if (component instanceof HiltAppComponentSource) {
            // Hilt recurses on the held component; this stub casts it.
            return entryPoint.cast(((HiltAppComponentSource) component).generatedComponent());
        }
        throw new IllegalStateException("Given component holder " + component.getClass()
                + " does not implement " + yi.a_2.class + " or " + HiltAppComponentSource.class);
    }
}
