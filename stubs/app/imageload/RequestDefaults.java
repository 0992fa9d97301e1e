// Stands in for Coil's DefaultRequestOptions under a readable name: the served default options.
package app.imageload;

import coil.request.DefaultRequestOptions;

public final class RequestDefaults {
    public final DefaultRequestOptions options = new DefaultRequestOptions();
}
