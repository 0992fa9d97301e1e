package androidx.compose.foundation;

import f1.m_2;

import k2.o_2;

import k3.c2_2;
import k3.k;

import r2.e0_2;
import r2.m0_2;
import r2.s0_2;

public abstract class a_2 {

    /**
     * Draws a shape filled with a brush as the background.
     *
     * @param brush the background brush to be drawn onto a shape
     * @param shape desired shape of the background
     */
    public static o_2 a(o_2 modifier, e0_2 brush, m1.e_2 shape, int defaultsMask) {
        // Mask bit 2 means no shape was passed, so m0_2.a is used instead.
        s0_2 backgroundShape = (defaultsMask & 2) != 0 ? m0_2.a : shape;
        // In the brush form the color argument is 0L and the brush is set.
        return modifier.l(new BackgroundElement(0L, brush, 1.0F, backgroundShape, c2_2.a, 1));
    }

    // Clips and adds a background of the given color.
    public static final o_2 b(o_2 modifier, long color, s0_2 shape) {
        k inspectorInfo = c2_2.a;
        // In the color form the brush argument is null.
        return modifier.l(new BackgroundElement(color, null, 1.0F, shape, inspectorInfo, 2));
    }

    public static o_2 c(o_2 modifier, m_2 interactionSource) {
        return modifier.l(new HoverableElement(interactionSource));
    }
}
