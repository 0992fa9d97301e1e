package androidx.compose.foundation;

import f1.m_2;

import k2.l_2;
import k2.o_2;

import k3.c2_2;
import k3.k;

public abstract class d_2 {
    static {
        k inspectorInfo = c2_2.a;
        new FocusableKt$FocusableInNonTouchModeElement$1();
    }

    public static final o_2 a(o_2 modifier, boolean enabled, m_2 interactionSource) {
        // When disabled, only l_2.a is appended and no focus element is added.
        return modifier.l(enabled ? new FocusableElement(interactionSource) : l_2.a);
    }
}
