/*
 * Indexed-item contract: a count, lookups from index to object and back, d defaulting to null, and
 * e composing one item.
 */
package androidx.compose.foundation.lazy.layout;

public interface h0_2 {
    int a();

    Object b(int index);

    int c(Object key);

    default Object d(int index) {
        return null;
    }

    void e(int index, Object key, y1.q_2 composer, int changed);
}
