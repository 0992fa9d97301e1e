// Stands in for Compose's MutableVector under its renamed name (a: the items, l: empty, m: not empty, o: remove at).
package a2;

public final class d_2 {
    public final Object[] a;
    public int size;

    public d_2(Object[] a) {
        this.a = a;
    }

    public final boolean l() {
        return size == 0;
    }

    public final boolean m() {
        return size != 0;
    }

    public final Object o(int index) {
        Object item = a[index];
        System.arraycopy(a, index + 1, a, index, size - index - 1);
        a[--size] = null;
        return item;
    }
}
