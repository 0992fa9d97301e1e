/*
 * Forwards a stored boolean to a listener. The kind chosen at construction decides which listener
 * method receives it.
 */
package player.internal;

import a7.o0_2;

import d7.j_2;

public final class BooleanCommand implements j_2 {
    public final int kind;
    public final boolean flag;

    public BooleanCommand(boolean flag, int kind) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override // d7.j_2
    public final void invoke(Object obj) {
        int kind = this.kind;
        o0_2 listener = (o0_2) obj;
        // Kind 0 calls o with the flag. Every other value of kind calls C with the flag.
        switch (kind) {
            case 0:
                listener.o(this.flag);
                return;
            default:
                listener.C(this.flag);
                return;
        }
    }
}
