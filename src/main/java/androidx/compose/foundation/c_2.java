/*
 * Builds click-handling modifiers and appends each to the incoming modifier with then. The main
 * builder chooses a path by the kind of indication. An IndicationNodeFactory or null goes straight
 * into FoundationElements.clickable. Any other indication is attached first through e_2.a when an
 * interaction source exists; otherwise it is handed, with the click settings, to a b_2 factory
 * applied through k2.a_2.b. The overloads that take a mask substitute defaults for the set bits
 * before delegating.
 */
package androidx.compose.foundation;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.Role;

import b1.y_2;

import k2.l_2;

import k3.c2_2;

import kotlin.jvm.functions.Function0;

public abstract class c_2 {
    public static final Modifier a(Modifier modifier, MutableInteractionSource interactionSource, Indication indication, boolean enabled, String label, Role role, Function0 onClick) {
        Modifier element;
        if (indication instanceof IndicationNodeFactory) {
            IndicationNodeFactory nodeFactory = (IndicationNodeFactory) indication;
            element = FoundationElements.clickable(interactionSource, nodeFactory, enabled, label, role, onClick);
        } else if (indication == null) {
            element = FoundationElements.clickable(interactionSource, null, enabled, label, role, onClick);
        } else {
            Modifier companion = l_2.a;
            if (interactionSource != null) {
                element = e_2.a(companion, interactionSource, indication).then(FoundationElements.clickable(interactionSource, null, enabled, label, role, onClick));
            } else {
                // Without an interaction source the indication has to be set up in a composed modifier
                b_2 factory = new b_2(indication, enabled, label, role, onClick);
                element = k2.a_2.b(companion, c2_2.a, factory);
            }
        }
        return modifier.then(element);
    }

    public static Modifier b(Modifier modifier, MutableInteractionSource interactionSource, Indication indication, boolean enabled, Role role, Function0 onClick, int defaultsMask) {
        // Bit 4 forces enabled to true and bit 0x10 drops role to null, while the label is always
        // null; for example, mask 0x14 ignores both the enabled and role arguments.
        return a(modifier, interactionSource, indication, (defaultsMask & 4) != 0 ? true : enabled, null, (defaultsMask & 0x10) != 0 ? null : role, onClick);
    }

    public static Modifier c(Modifier modifier, boolean enabled, String label, Function0 onClick, int defaultsMask) {
        // Bit 1 forces enabled to true and bit 2 drops the label, so mask 3 gives an enabled click
        // with no label.
        boolean isEnabled = (defaultsMask & 1) != 0 ? true : enabled;
        String clickLabel = (defaultsMask & 2) != 0 ? null : label;
        return k2.a_2.b(modifier, c2_2.a, new y_2(isEnabled, clickLabel, null, onClick));
    }

    public static Modifier d(Modifier modifier, MutableInteractionSource interactionSource, Function0 onClick) {
        return modifier.then(FoundationElements.combinedClickable(interactionSource, true, onClick));
    }
}
