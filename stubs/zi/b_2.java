// Stands in for Dagger's dagger.internal.Provider.
package zi;

public interface b_2<T> extends javax.inject.Provider<T> {
}
