// Stands in for Coil's DisplaySizeResolver (the size taken from the context's display) under a readable name.
package app.size;

import coil.size.DisplaySizeResolver;

public final class ContextSizeSource {
    public final DisplaySizeResolver resolver;

    public ContextSizeSource(DisplaySizeResolver resolver) {
        this.resolver = resolver;
    }
}
