package androidx.compose.foundation;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Shape;

import k3.c2_2;

import kotlin.jvm.functions.Function1;

import r2.m0_2;

public abstract class a_2 {

    /**
     * Draws a shape filled with a brush as the background.
     *
     * @param brush the background brush to be drawn onto a shape
     * @param shape desired shape of the background
     */
    public static Modifier a(Modifier modifier, Brush brush, Shape shape, int defaultsMask) {
        // Mask bit 2 means no shape was passed, so m0_2.a is used instead.
        Shape backgroundShape = (defaultsMask & 2) != 0 ? m0_2.a : shape;
        // In the brush form the color argument is 0L and the brush is set.
        return BackgroundKt.background(modifier, brush, backgroundShape, 1.0F);
    }

    // Clips and adds a background of the given color.
    public static final Modifier b(Modifier modifier, long color, Shape shape) {
        Function1 inspectorInfo = c2_2.a;
        // In the color form the brush argument is null.
        return FoundationElements.background(modifier, color, shape);
    }

    public static Modifier c(Modifier modifier, MutableInteractionSource interactionSource) {
        return modifier.then(new HoverableElement(interactionSource));
    }
}
