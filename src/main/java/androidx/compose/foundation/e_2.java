/*
 * Exposes the local-indication composition local and attaches an indication to a modifier. A null
 * indication returns the modifier itself. An IndicationNodeFactory is wrapped, together with the
 * interaction source, in an IndicationModifierElement. c_2 relies on this path for indications
 * that are not node factories when a source is present.
 */
package androidx.compose.foundation;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;

import b1.i1_2;

import k3.c2_2;

public abstract class e_2 {
    public static final ProvidableCompositionLocal a = IndicationKt.getLocalIndication();

    public static final Modifier a(Modifier modifier, InteractionSource interactionSource, Indication indication) {
        if (indication == null) {
            return modifier;
        }
        if (indication instanceof IndicationNodeFactory) {
            return modifier.then(new IndicationModifierElement(interactionSource, (IndicationNodeFactory) indication));
        }
        // Indication kinds other than IndicationNodeFactory are applied through k2.a_2.b with an i1_2 factory.
        return k2.a_2.b(modifier, c2_2.a, new i1_2(0, indication, interactionSource));
    }
}
