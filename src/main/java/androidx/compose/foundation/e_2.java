package androidx.compose.foundation;

import b1.f1_2;
import b1.h1_2;
import b1.i1_2;
import b1.l1_2;

import f1.l_2;

import k2.o_2;

import k3.c2_2;

import y1.r2_2;

public abstract class e_2 {
    public static final r2_2 a = new r2_2(h1_2.b);

    public static final o_2 a(o_2 modifier, l_2 interactionSource, f1_2 indication) {
        // With no indication the modifier is returned unchanged.
        if (indication == null) {
            return modifier;
        }
        if (indication instanceof l1_2) {
            return modifier.l(new IndicationModifierElement(interactionSource, (l1_2) indication));
        }
        // Indication kinds other than l1_2 are applied through k2.a_2.b with an i1_2 factory.
        return k2.a_2.b(modifier, c2_2.a, new i1_2(0, indication, interactionSource));
    }
}
