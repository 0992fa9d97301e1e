// Plain stand-in for the library cache under this renamed name, made with its capacity.
package app.cache;

public final class Cache {
    public final int capacity;

    public Cache(int capacity) {
        this.capacity = capacity;
    }
}
