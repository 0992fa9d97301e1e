package androidx.compose.foundation;

import b1.f1_2;
import b1.l1_2;
import b1.y_2;

import f1.m_2;

import k2.l_2;
import k2.o_2;

import k3.c2_2;

import kotlin.jvm.functions.Function0;

import q3.h_2;

public abstract class c_2 {
    /**
     * How the indication is attached depends on its type: node factories go into the element
     * itself, other kinds need a separate modifier.
     */
    public static final o_2 a(o_2 modifier, m_2 interactionSource, f1_2 indication, boolean enabled, String label, h_2 role, Function0 onClick) {
        o_2 element;
        if (indication instanceof l1_2) {
            l1_2 nodeFactory = (l1_2) indication;
            element = new ClickableElement(interactionSource, nodeFactory, enabled, label, role, onClick);
        } else if (indication == null) {
            element = new ClickableElement(interactionSource, null, enabled, label, role, onClick);
        } else {
            l_2 companion = l_2.a;
            // Other indication kinds are chained through e_2.a ahead of the clickable element,
            // which then carries no indication of its own.
            if (interactionSource != null) {
                element = e_2.a(companion, interactionSource, indication).l(new ClickableElement(interactionSource, null, enabled, label, role, onClick));
            } else {
                // Without an interaction source the indication has to be set up in a composed modifier
                b_2 factory = new b_2(indication, enabled, label, role, onClick);
                element = k2.a_2.b(companion, c2_2.a, factory);
            }
        }
        return modifier.l(element);
    }

    public static o_2 b(o_2 modifier, m_2 interactionSource, f1_2 indication, boolean enabled, h_2 role, Function0 onClick, int defaultsMask) {
        // Mask bit 4 defaults enabled to true and bit 0x10 defaults role to null. The label is
        // always null here.
        return a(modifier, interactionSource, indication, (defaultsMask & 4) != 0 ? true : enabled, null, (defaultsMask & 0x10) != 0 ? null : role, onClick);
    }

    public static o_2 c(o_2 modifier, boolean enabled, String label, Function0 onClick, int defaultsMask) {
        // Mask bit 1 defaults enabled to true and bit 2 defaults the label to null.
        boolean isEnabled = (defaultsMask & 1) != 0 ? true : enabled;
        String clickLabel = (defaultsMask & 2) != 0 ? null : label;
        return k2.a_2.b(modifier, c2_2.a, new y_2(isEnabled, clickLabel, null, onClick));
    }

    public static o_2 d(o_2 modifier, m_2 interactionSource, Function0 onClick) {
        // The second argument is fixed to true, and every optional argument after
        // interactionSource except onClick is null.
        return modifier.l(new CombinedClickableElement(interactionSource, true, null, null, onClick, null, null, null));
    }
}
