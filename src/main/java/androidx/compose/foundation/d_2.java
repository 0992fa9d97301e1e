/*
 * Returns the modifier extended with a FocusableElement for the interaction source when enabled,
 * or with the l_2.a modifier when disabled.
 */
package androidx.compose.foundation;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.Modifier;

import k2.l_2;

import k3.c2_2;

import kotlin.jvm.functions.Function1;

public abstract class d_2 {
    static {
        Function1 inspectorInfo = c2_2.a;
    }

    public static final Modifier a(Modifier modifier, boolean enabled, MutableInteractionSource interactionSource) {
        return modifier.then(enabled ? new FocusableElement(interactionSource) : l_2.a);
    }
}
