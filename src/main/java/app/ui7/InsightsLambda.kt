/*
 * Builds one insight tile inside a constraint layout: a preview image, an auto-sized title, a
 * background, and up to four overlays (premium badge, seen check, lock icon, coming-soon label),
 * each switched on by a boolean on InsightUiModel. The constructor stores the layout scope, model,
 * text style, flags, modifier and background value as untyped fields, and invoke casts them back
 * on every call. When the gate on the composer and the int argument lets the body run, the scope
 * is reset, seven references are read from it, and each child is constrained to its own reference
 * through a ConstraintBlock preset. Each optional overlay sits between a composer.V call and a
 * composer.r(false) call, so the two stay paired whether or not the overlay is drawn.
 */
package app.ui7

import app.di.DrawableIds
import app.di.StringIds
import app.ui3.AppColors
import com.quarefen.heartratemonitor.data.model.InsightUiModel
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import app.text.AutoSizeText
import k4.constrainAs

/**
 * Several Compose lambdas sharing one class; [kind] selects which body runs.
 */
class InsightsLambda : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    /**
     * Chooses the branch of invoke. The constructor fixes it to 0; kinds 1 to 6, library copies, are
     * in InsightsLambdaLibraryCopies.kt.
     */
    @JvmField
    val kind: Int

    /**
     * Kind 0 uses only bits 4 to 6.
     */
    @JvmField
    val flags: Int

    /**
     * Holds the k4.n_2 scope passed to the constructor; invoke casts it back at the start of each
     * run and uses it to reset, take references and constrain every child.
     */
    @JvmField
    val content: Any?

    @JvmField
    val onAction: Any?

    @JvmField
    val state: Any?

    @JvmField
    val callback: Any?

    @JvmField
    val modifier: Any?

    @JvmField
    val slot: Any?

    constructor(
        content: k4.n_2,
        onAction: Function0<*>,
        state: InsightUiModel,
        callback: TextStyle,
        flags: Int,
        modifier: k2.o_2,
        slot: r2.e0_2
    ) : super(2) {
        this.kind = 0
        // Every argument is kept as Any?, so invoke must cast each one back to the constructor's
        // parameter type; a value of another type would throw ClassCastException when the branch
        // runs.
        this.content = content
        this.onAction = onAction
        this.state = state
        this.callback = callback
        this.flags = flags
        this.modifier = modifier
        this.slot = slot
    }

    /**
     * The super(2) call declares arity 2, matching Function2: p1 is the composer and p2 is an
     * integer flag value.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? {
        // Only kind 0 has a body here; every other kind returns Unit from this class.
        return when (kind) {
            0 -> {
                val composer = p1 as y1.q_2
                val i = (p2 as Number).toInt()
                // Infix and and xor bind tighter than !=, so this reads ((i and 0xb) xor 2) != 0.
                // For i = 3, 3 and 11 is 3, 3 xor 2 is 1, so the body runs. For i = 2 the masked
                // value xors to 0, and the body runs only if composer.A() returns false; otherwise
                // composer.P() is called.
                if (i and 0xb xor 2 != 0 || !composer.A()) {
                    val constraintReferencesChecked =
                        content as k4.n_2

                    // reset runs on every pass through the body, before the references are read.
                    constraintReferencesChecked.reset()
                    composer.V(-871441904)

                    // createRefs is made once and kept for later runs.
                    val constraintLayoutScope = constraintReferencesChecked.createRefs()

                    // The seven references are taken by position, component1 to component7; the
                    // names fix which child gets which slot, so reordering these lines would
                    // attach constraints to the wrong reference.
                    val iconRefChecked =
                        constraintLayoutScope.component1()

                    val premiumRefChecked =
                        constraintLayoutScope.component2()

                    val iconLockRef =
                        constraintLayoutScope.component3()

                    val iconCheckRef =
                        constraintLayoutScope.component4()

                    val comingSoonRef =
                        constraintLayoutScope.component5()

                    val textRef =
                        constraintLayoutScope.component6()

                    val backgroundRef =
                        constraintLayoutScope.component7()

                    // Every overlay chain starts from this same base value, so no overlay inherits
                    // padding or size from another.
                    val emptyModifier = k2.l_2.a

                    val modifierImage =
                        constraintReferencesChecked.constrainAs(
                            androidx.compose.foundation.layout.c_2.c,
                            iconRefChecked,
                            ConstraintBlock.fullConstraints
                        )

                    // The model supplies the preview for the image, the title, and the four flags
                    // showPremium, seen, locked and comingSoon tested below.
                    val img = state as InsightUiModel

                    a.a_2.f(
                        0,
                        img.preview,
                        modifierImage,
                        composer
                    )

                    val modifierFillMaxWidth =
                        androidx.compose.foundation.layout.c_2.d(
                            emptyModifier,
                            1f
                        )

                    // sidePadding goes into the second and fourth value slots of the call below
                    // and edgePadding into the fifth; edgePadding is used again for the
                    // coming-soon label.
                    val sidePadding = 6f
                    val edgePadding = 16f

                    val modifierPadding =
                        androidx.compose.foundation.layout.a_2.m(
                            modifierFillMaxWidth,
                            sidePadding,
                            0f,
                            sidePadding,
                            edgePadding,
                            2
                        )

                    val modifierConstrainTextBottom =
                        constraintReferencesChecked.constrainAs(
                            modifierPadding,
                            textRef,
                            ConstraintBlock.topConstraints
                        )

                    val title =
                        img.title

                    // The title shrinks to no less than 10 sp and grows to at most the font size
                    // of the TextStyle given to the constructor.
                    val fontSizeRange =
                        FontSizeRange(
                            10.sp,
                            (callback as TextStyle).fontSize
                        )

                    // Only bits 4 to 6 of flags survive the shift and mask, landing in bits 13 to
                    // 15. With flags 0x30, shl 9 gives 0x6000, the mask keeps 0x6000, and or 3120
                    // gives 27696.
                    val changedFlags = flags shl 9 and 0xe000 or 3120

                    AutoSizeText(
                        title,
                        fontSizeRange,
                        modifierConstrainTextBottom,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        2,
                        false,
                        2,
                        callback as TextStyle,
                        composer,
                        0,
                        changedFlags,
                        6136
                    )

                    // The background starts from the modifier passed to the constructor, not from
                    // the shared base, and takes the horizontal preset.
                    val modifierConstrainBackground =
                        constraintReferencesChecked.constrainAs(
                            modifier as k2.o_2,
                            backgroundRef,
                            ConstraintBlock.horizontalConstraints
                        )

                    // The stored r2.e0_2 value is passed here, cast back from Any?.
                    val modifierBackground =
                        androidx.compose.foundation.a_2.a(
                            modifierConstrainBackground,
                            slot as r2.e0_2,
                            null,
                            6
                        )

                    // The background child is emitted after the image and the title, using the
                    // modifier built above.
                    g1.r_2.a(
                        modifierBackground,
                        composer,
                        0
                    )

                    // The composer.r(false) for this call sits outside the if, so it runs even
                    // when the badge is skipped; the same pattern guards the three overlays below.
                    composer.V(249023169)

                    // The badge gets 4f from a_2.j and 32f from c_2.m, then the vertical preset.
                    if (img.showPremium) {

                        val modifierPremium =
                            androidx.compose.foundation.layout.a_2.j(emptyModifier, 4f)

                        val modifierSize =
                            androidx.compose.foundation.layout.c_2.m(modifierPremium, 32f)

                        val modifierPremiumRef =
                            constraintReferencesChecked.constrainAs(
                                modifierSize,
                                premiumRefChecked,
                                ConstraintBlock.verticalConstraints
                            )

                        // Only the premium badge passes a content scale; the other two icons pass
                        // null in that slot.
                        val contentScale = h3.l_2.f

                        android.support.v4.media.session.h_2.c(
                            a.a_2.Y(
                                DrawableIds.ic_premium_badge,
                                composer,
                                0
                            ),
                            null,
                            modifierPremiumRef,
                            k2.b_2.a,
                            contentScale,
                            0f,
                            null,
                            composer,
                            27704,
                            96
                        )
                    }

                    composer.r(false)

                    composer.V(249039496)

                    // The seen check uses the bottom preset and passes k2.b_2.c where the badge
                    // passes k2.b_2.a.
                    if (img.seen) {

                        val modifierPaddingRow =
                            androidx.compose.foundation.layout.a_2.j(emptyModifier, 4f)

                        val modifierRow =
                            androidx.compose.foundation.layout.c_2.t(modifierPaddingRow, null, 3)

                        val modifierCheckRef =
                            constraintReferencesChecked.constrainAs(
                                modifierRow,
                                iconCheckRef,
                                ConstraintBlock.bottomConstraints
                            )

                        android.support.v4.media.session.h_2.c(
                            a.a_2.Y(
                                DrawableIds.ic_check_insights,
                                composer,
                                0
                            ),
                            null,
                            modifierCheckRef,
                            k2.b_2.c,
                            null,
                            0f,
                            null,
                            composer,
                            3128,
                            112
                        )
                    }

                    composer.r(false)

                    composer.V(249052091)

                    // The lock icon uses the shared base with only c_2.t applied, then the edge
                    // preset, and passes null for both the alignment and content-scale slots.
                    if (img.locked) {

                        val modifierRowLock =
                            androidx.compose.foundation.layout.c_2.t(
                                emptyModifier,
                                null,
                                3
                            )

                        val modifierLockRef =
                            constraintReferencesChecked.constrainAs(
                                modifierRowLock,
                                iconLockRef,
                                ConstraintBlock.edgeConstraints
                            )

                        android.support.v4.media.session.h_2.c(
                            a.a_2.Y(
                                DrawableIds.ic_insights_lock,
                                composer,
                                0
                            ),
                            null,
                            modifierLockRef,
                            null,
                            null,
                            0f,
                            null,
                            composer,
                            56,
                            120
                        )
                    }

                    composer.r(false)

                    composer.V(249065692)

                    // The four flags are tested one by one, so any mix of overlays can appear on
                    // the same tile.
                    if (img.comingSoon) {

                        val modifierBox =
                            androidx.compose.foundation.layout.c_2.d(emptyModifier, 1f)

                        val shape = m1.f_2.b(1)

                        // The box gets a fixed color and the shape from m1.f_2.b(1) before it is
                        // constrained; a_2.k with edgePadding and 8f is applied after the
                        // constraint.
                        val modifierColor =
                            androidx.compose.foundation.a_2.b(
                                modifierBox,
                                r2.m0_2.e(2583691263L),
                                shape
                            )

                        val modifierBoxRef =
                            constraintReferencesChecked.constrainAs(
                                modifierColor,
                                comingSoonRef,
                                ConstraintBlock.bareConstraints
                            )

                        val modifierPaddingFinal =
                            androidx.compose.foundation.layout.a_2.k(
                                modifierBoxRef,
                                edgePadding,
                                8f
                            )

                        // Kotlin's uppercase() is locale-invariant, so the label's case mapping
                        // does not depend on the device locale.
                        val text =
                            android.support.v4.media.session.h_2.b0(
                                StringIds.coming_soon,
                                composer
                            ).uppercase()

                        val textColor = AppColors.comingSoonTextColor
                        // The label style copies the constructor's TextStyle with
                        // comingSoonTextColor swapped in, so it keeps the title's other style
                        // settings.
                        val style = s3.j0_2.a(
                            callback as TextStyle, textColor, 0L, null, null, 0L,
                            null, 0, 0L, null, null,
                            16777214
                        )

                        // Unlike the title, the label's size range is fixed at 12 to 16 sp
                        // whatever the base style's font size, and it passes d4.i_2(3) where the
                        // title passes null.
                        AutoSizeText(
                            text,
                            FontSizeRange(
                                12.sp,
                                16.sp
                            ),
                            modifierPaddingFinal,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            d4.i_2(3),
                            0L,
                            2,
                            false,
                            2,
                            style,
                            composer,
                            0,
                            3120,
                            5624
                        )
                    }

                    composer.r(false)
                    // This second r(false) pairs with the composer.V call made right after reset,
                    // closing the body's outer pair.
                    composer.r(false)
                } else {
                    // Reached only when the gate above fails; nothing is reset or emitted on this
                    // path.
                    composer.P()
                }
                // Both paths return Unit, the result of invoke for this kind.
                Unit
            }
            else -> Unit
        }
    }
}
