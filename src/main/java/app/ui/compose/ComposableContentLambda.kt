/*
 * Defers a call to one of two composables until Compose invokes it. Each public constructor fixes
 * the variant and stores its arguments in loosely typed fields, which invoke casts back, so the
 * types passed at construction must match the casts of the chosen branch. Both branches forward
 * the stored changedMask with its lowest bit set, not the incoming changed value.
 */
package app.ui.compose

import androidx.compose.runtime.currentComposer
import app.auth.ui.ExpandableSettingsItem
import app.ui.AppUtils
import k2.o_2
import y1.d_2
import y1.q_2

class ComposableContentLambda private constructor(
    val variant: Int,
    val text: String,
    val enabled: Boolean,
    val changedMask: Int,
    val defaultMask: Int,
    val value: Any?,
    val onClick: Any?,
    val onChange: Function<*>?
) : Function2<q_2, Int, Unit> {

    /**
     * Variant 1: value must be a String and onClick a Function0, as the ExpandableSettingsItem
     * branch casts them.
     */
    constructor(
        text: String,
        value: String,
        enabled: Boolean,
        onClick: Function0<Unit>,
        onChange: Function2<q_2?, Int, Unit?>?,
        changedMask: Int,
        defaultMask: Int
    ) : this(1, text, enabled, changedMask, defaultMask, value, onClick, onChange)

    /**
     * Variant 0: onClick holds a nullable Int here.
     */
    constructor(
        value: o_2?,
        text: String,
        enabled: Boolean,
        onClick: Int?,
        onChange: Function1<Float, Unit>,
        changedMask: Int,
        defaultMask: Int
    ) : this(0, text, enabled, changedMask, defaultMask, value, onClick, onChange)

    override operator fun invoke(composer: q_2, changed: Int) {
        when (variant) {
            0 -> rb.a_2.o(
                value as o_2?,
                text,
                enabled,
                onClick as Int?,
                onChange as Function1<@[ParameterName(name = "it")] Float, Unit>,
                composer,
                d_2.Y(changedMask or 1),
                defaultMask
            )
            else -> AppUtils.composed(composer, d_2.Y(changedMask or 1)) { ExpandableSettingsItem(
                text,
                value as String,
                enabled,
                onClick as Function0<Unit>,
                (onChange as Function2<q_2?, Int, Unit?>?)?.let { { it(q_2.wrap(currentComposer), 0) } }
            ) }
        }
    }
}
