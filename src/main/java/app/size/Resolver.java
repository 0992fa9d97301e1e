package app.size;

public interface Resolver {
    /**
     * Returns Object, so callers must cast the result themselves.
     */
    Object resolve(v9.h_2 continuation);
}
