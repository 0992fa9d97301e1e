/*
 * Continuation for d_2.n: it saves the resumed value in b, sets the top bit of d and calls the
 * owner's n with itself.
 */
package androidx.compose.foundation.lazy.layout;

public final class c_2 extends tj.c_2 {
    public rj.a_2 a;
    public Object b;
    public int d;
    public final d_2 c;

    public c_2(d_2 owner, rj.a_2 completion) {
        super(completion);
        this.c = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.b = result;
        this.d |= 0x80000000;
        return this.c.n(this);
    }
}
