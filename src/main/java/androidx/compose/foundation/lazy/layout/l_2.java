package androidx.compose.foundation.lazy.layout;

public abstract class l_2 {
    public static final float a;
    public static final float b;
    public static final float c;

    static {
        a = 2500;
        b = 1500;
        c = 50;
    }

    // Whether the index lies between the first and last reported indices.
    public static final boolean a(m_2 layoutInfo, int index) {
        int first = layoutInfo.F();
        return index <= layoutInfo.o() && first <= index;
    }
}
