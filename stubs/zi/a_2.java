// Stands in for Dagger's dagger.internal.DoubleCheck: a provider that builds its value once.
package zi;

import javax.inject.Provider;

public final class a_2<T> implements b_2<T> {
    private static final Object UNINITIALIZED = new Object();
    private volatile Provider<T> provider;
    private volatile Object instance = UNINITIALIZED;

    private a_2(Provider<T> provider) {
        this.provider = provider;
    }

    public static <T> b_2<T> a(Provider<T> delegate) {
        return delegate instanceof a_2 ? (b_2<T>) delegate : new a_2<>(delegate);
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
        Object result = instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    result = provider.get();
                    // Unlike Dagger, nothing here throws when a recursive get has already stored a
                    // different value.
                    instance = result;
                    provider = null;
                }
            }
        }
        return (T) result;
    }
}
