/*
 * Draws one of six screen bodies from a single TriFunction object: the kind value picks a branch
 * in invoke, and first and second supply that branch's text, data and callbacks. invoke takes a
 * scope object, a q_2 composer and a Number of flags, and each branch casts them before using
 * them. Most branches follow one pattern. They test the flags against a mask and either call
 * composer.P() or build nested layout nodes with the same steps: an applier check, node creation,
 * then setting policy, locals, key and modifier. After that they emit images, text and spacers.
 * Kind 4 and the default branch cache callback objects in the composer between composer.V(...) and
 * composer.r(false) calls, using the shared emptyValue to detect an empty slot.
 */
package app.ui.compose

import android.content.Context
import android.support.v4.media.session.h_2
import app.accountsettings.StateReducer
import app.di.DrawableIds
import app.di.StringIds
import app.function.TriFunction
import app.velvitor.VelviTorLayerBlock
import app.velvitor.MeasureDaysIndicator
import app.velvitor.data.VelviTorInfo
import app.navigation.ScreenContent2
import app.profile.ClickCallbackLambda
import app.sources.SourceClickLambda
import app.ui.workout.EndWorkoutButtonContents
import app.ui3.LevelRanges
import app.ui7.IndicationData
import f9.l0_2
import g1.b1_2
import g1.k
import g1.r0_2
import g1.r_2
import g1.v_2
import g1.y_2
import j3.j_2
import m1.f_2
import n1.d1_2
import s3.j0_2
import app.compose.ui.c8_2
import app.compose.ui.j9
import app.compose.ui.k4_2
import app.compose.ui.k9_2
import app.compose.ui.t_2
import y1.m_2
import y1.n_2
import y1.q_2
import y1.y0_2

/**
 * One class serves six bodies, chosen by kind; first and second mean different things per kind and
 * are only cast when that body runs, so a wrong type fails there with a ClassCastException. Kind 0
 * takes (description, title), 1 (primary click, secondary click), 2 (label, enabled), 3
 * (IndicationData, Context), 4 (VelviTorInfo, info click), 5 (a y0_2 holding a String?, an l0_2?),
 * and any other kind takes (source list, source click).
 */
class VelviTorScreenLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : TriFunction<Any?, Any?, Any?, Any?> {
    /**
     * Builds a kind 2 instance. The label goes into first and the enabled holder into second,
     * which is the order in which the kind 2 branch casts them.
     */
    constructor(enabled: y0_2<*>, label: String?) : this(2, label, enabled)

    @Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Kind 4 and the default branch compare what composer.K() returns against this value by
        // identity. A match counts as an empty slot, so a new object is built and handed to
        // composer.f0.
        val emptyValue = m_2.a
        // Every modifier chain in all branches starts from this one base value, and sibling
        // elements each wrap it again.
        val modifier = k2.l_2.a
        // Each kind renders a different composable body
        when (kind) {
            0 -> {
                val scope = p1 as y_2
                val composer = p2 as q_2
                val changed = (p3 as Number).toInt()
                // 0x51 is 81, so only bits 1, 16 and 64 of changed are tested. For changed = 16
                // the masked value is 16, and the body is replaced by composer.P() only if
                // composer.A() also returns true. For changed = 17 the masked value is 17, so the
                // layout is always built.
                if ((changed and 0x51) == 16 && composer.A()) {
                    composer.P()
                } else {
                    val centerHorizontally = k2.b_2.i0
                    val center = k.e
                    // The column applies c_2.d with 1.0f and then a_2.j with 16f. The inner row
                    // reuses only the c_2.d step, without the 16f.
                    val columnModifier = androidx.compose.foundation.layout.a_2.j(
                        androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), 16f
                    )
                    val columnPolicy = v_2.a(center, centerHorizontally, composer, 54)
                    val columnKey = composer.P
                    val columnLocals = composer.n()
                    val columnMaterialized = k2.a_2.d(columnModifier, composer)
                    val nodeFactory = j_2.b
                    // hasApplier is computed once and reused for both nodes in this branch. If
                    // composer.a is not a y1.e_2, the code calls y1.d_2.E() and then throws
                    // NullPointerException, so no node is started.
                    val hasApplier = composer.a is y1.e_2
                    if (!hasApplier) {
                        y1.d_2.E()
                        throw NullPointerException()
                    }
                    composer.Z()
                    // composer.O chooses between composer.m(nodeFactory) and composer.i0(). The
                    // same node factory serves both the column and the row.
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.i0()
                    }
                    val setMeasurePolicy = j_2.e
                    y1.d_2.S(columnPolicy, setMeasurePolicy, composer)
                    val setLocals = j_2.d
                    y1.d_2.S(columnLocals, setLocals, composer)
                    val setKeyHash = j_2.f
                    // The key setter runs only when composer.O is true or composer.K() differs
                    // from the columnKey read before the node was started. The same check is
                    // repeated for every node in this class.
                    if (composer.O || composer.K() != columnKey) {
                        n_2.j(columnKey, composer, columnKey, setKeyHash)
                    }
                    val setModifier = j_2.c
                    y1.d_2.S(columnMaterialized, setModifier, composer)
                    val rowModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                    val rowPolicy = g1.y0_2.a(k.a, k2.b_2.Y, composer, 54)
                    // The row's key, locals and materialized modifier are read only after the
                    // column has been fully configured, so they reflect the composer's state
                    // inside the column.
                    val rowKey = composer.P
                    val rowLocals = composer.n()
                    val rowMaterialized = k2.a_2.d(rowModifier, composer)
                    if (!hasApplier) {
                        y1.d_2.E()
                        throw NullPointerException()
                    }
                    composer.Z()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.i0()
                    }
                    y1.d_2.S(rowPolicy, setMeasurePolicy, composer)
                    y1.d_2.S(rowLocals, setLocals, composer)
                    if (composer.O || composer.K() != rowKey) {
                        n_2.j(rowKey, composer, rowKey, setKeyHash)
                    }
                    y1.d_2.S(rowMaterialized, setModifier, composer)
                    h_2.c(
                        a.a_2.Y(DrawableIds.ic_filldata_hint_heart, composer, 0), null, null, k2.b_2.a, null, 0.0f,
                        null, composer, 3128, 116
                    )
                    val spacing = 8f
                    g1.c_2.a(androidx.compose.foundation.layout.c_2.m(modifier, spacing), composer)
                    val typographyKey = k9_2.a
                    // The title takes the h style from the j9 read through k9_2.a, recolored with
                    // LevelRanges.bodyColor. The title text itself comes from second, cast to
                    // String?.
                    val titleStyle = j0_2.a(
                        (composer.l(typographyKey) as j9).h, LevelRanges.bodyColor, 0L, null, null, 0L, null, 0, 0L,
                        null, null, 16777214
                    )
                    c8_2.b(
                        second as String?, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        titleStyle, composer, 0, 0, 65534
                    )
                    // Each composer.Z() in a branch is matched by a later composer.r(true). This
                    // one matches the row's Z(), so the spacer and description that follow come
                    // after the row.
                    composer.r(true)
                    g1.c_2.a(androidx.compose.foundation.layout.c_2.m(modifier, spacing), composer)
                    // Only the description gets the d4.i_2(5) alignment; the title call passes
                    // null in that position. The description text comes from first.
                    val centerAlign = d4.i_2(5)
                    val descriptionStyle = j0_2.a(
                        (composer.l(typographyKey) as j9).k, LevelRanges.descriptionColor, 0L, null, null, 0L, null,
                        0, 0L, null, null, 16777214
                    )
                    c8_2.b(
                        first as String?, null, 0L, 0L, null, null, null, 0L, null, centerAlign, 0L, 0, false, 0, 0,
                        null, descriptionStyle, composer, 0, 0, 65022
                    )
                    // Matches the column's Z() call, which balances the two node starts in this
                    // branch.
                    composer.r(true)
                }
            }

            // Builds a column padded by 32f containing a title, a description and two buttons.
            // Both texts come from StringIds, and first and second are used only as the button
            // callbacks.
            1 -> {
                val scope = p1 as y_2
                val composer = p2 as q_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.A()) {
                    composer.P()
                } else {
                    val columnModifier = androidx.compose.foundation.layout.a_2.j(modifier, 32f)
                    val columnPolicy = v_2.a(k.e, k2.b_2.i0, composer, 54)
                    val columnKey = composer.P
                    val columnLocals = composer.n()
                    val columnMaterialized = k2.a_2.d(columnModifier, composer)
                    val nodeFactory = j_2.b
                    if (composer.a !is y1.e_2) {
                        y1.d_2.E()
                        throw NullPointerException()
                    }
                    composer.Z()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.i0()
                    }
                    y1.d_2.S(columnPolicy, j_2.e, composer)
                    y1.d_2.S(columnLocals, j_2.d, composer)
                    val setKeyHash = j_2.f
                    if (composer.O || composer.K() != columnKey) {
                        n_2.j(columnKey, composer, columnKey, setKeyHash)
                    }
                    y1.d_2.S(columnMaterialized, j_2.c, composer)
                    // Kinds 1, 2 and the default pass color as the third argument to c8_2.b. Kind
                    // 0 instead builds the color into the style through j0_2.a.
                    val title = h_2.b0(StringIds.end_workout_title, composer)
                    val typographyKey = k9_2.a
                    val titleStyle = (composer.l(typographyKey) as j9).f
                    c8_2.b(
                        title, null, LevelRanges.titleColor, 0L, null, null, null, 0L, null, d4.i_2(3), 0L, 0, false,
                        0, 0, null, titleStyle, composer, 384, 0, 65018
                    )
                    // The gap of 16f separates title, description and buttons. No gap is added
                    // between the two buttons.
                    val gap = 16f
                    g1.c_2.a(androidx.compose.foundation.layout.c_2.e(modifier, gap), composer)
                    val description = h_2.b0(StringIds.end_workout_desc, composer)
                    val descriptionStyle = (composer.l(typographyKey) as j9).j
                    c8_2.b(
                        description, null, LevelRanges.bodyColor, 0L, null, null, null, 0L, null, d4.i_2(3), 0L, 0,
                        false, 0, 0, null, descriptionStyle, composer, 384, 0, 65018
                    )
                    g1.c_2.a(androidx.compose.foundation.layout.c_2.e(modifier, gap), composer)
                    val fullWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                    val buttonHeight = 48f
                    // Both buttons use width factor 1.0 and height 48f and share onButtonColor for
                    // content. They differ only in container color (accentColor or
                    // secondaryButtonColor), content lambda and callback.
                    val firstButtonModifier = androidx.compose.foundation.layout.c_2.e(fullWidth, buttonHeight)
                    val accentColor = LevelRanges.accentColor
                    val buttonContentColor = LevelRanges.onButtonColor
                    val firstColors = t_2.a(accentColor, buttonContentColor, composer, 10)
                    val firstShape = f_2.a()
                    val noElevation = 0f
                    val firstElevation = t_2.b(noElevation, noElevation, 28)
                    val firstContent = EndWorkoutButtonContents.primaryButtonContent
                    // first is cast to Function0<Unit>?, so null is accepted here. Any non-null
                    // value that is not a Function0 throws ClassCastException when this line runs.
                    k4_2.b(
                        first as Function0<Unit>?, firstButtonModifier, false, firstShape, firstColors,
                        firstElevation, null, null, null, firstContent, composer, 805306416, 452
                    )
                    val secondButtonModifier = androidx.compose.foundation.layout.c_2.e(
                        androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), buttonHeight
                    )
                    val secondColors = t_2.a(LevelRanges.secondaryButtonColor, buttonContentColor, composer, 10)
                    val secondShape = f_2.a()
                    val secondElevation = t_2.b(noElevation, noElevation, 28)
                    val secondContent = EndWorkoutButtonContents.secondaryButtonContent
                    k4_2.b(
                        second as Function0<Unit>?, secondButtonModifier, false, secondShape, secondColors,
                        secondElevation, null, null, null, secondContent, composer, 805306416, 452
                    )
                    // Matches the single column Z() in this branch.
                    composer.r(true)
                }
            }

            // The flags mask matches kind 0's. p1 is cast to b1_2 here, and no layout node is
            // started, so there is no closing composer.r(true).
            2 -> {
                val scope = p1 as b1_2
                val composer = p2 as q_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.A()) {
                    composer.P()
                } else {
                    // second must be a y0_2 whose value is a Boolean. When true, the text uses
                    // r2.v_2.d. When false, it uses LevelRanges.disabledTextColor passed with 0.3f
                    // through r2.v_2.b.
                    val color = if ((second as y0_2<*>).value as Boolean) {
                        r2.v_2.d
                    } else {
                        r2.v_2.b(0.3f, LevelRanges.disabledTextColor)
                    }
                    // The fallback label is resolved inside the group bounded by
                    // composer.V(1688970282) and composer.r(false). A null label shows the
                    // StringIds.continue_label text. An empty string is not null, so it is shown
                    // as an empty label.
                    composer.V(1688970282)
                    val label = first as String?
                    val text = if (label == null) h_2.b0(StringIds.continue_label, composer) else label
                    composer.r(false)
                    // The base style is the j9 h style; 0L is passed in the color slot of j0_2.a,
                    // and the actual color goes to c8_2.b below.
                    val style = j0_2.a(
                        (composer.l(k9_2.a) as j9).h, 0L, 0L, null, null, 0L, null, 0, 0L, null, null, 16777215
                    )
                    c8_2.b(
                        text, null, color, 0L, null, null, null, 0L, null, d4.i_2(3), 0L, 2, false, 1, 0, null,
                        style, composer, 0, 3120, 54778
                    )
                }
            }

            // Builds a row: plus icon, an 8f spacer, then the StringIds.measure text in
            // accentColor.
            3 -> {
                val scope = p1 as b1_2
                val composer = p2 as q_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.A()) {
                    composer.P()
                } else {
                    val rowModifier = androidx.compose.foundation.layout.c_2.t(modifier, null, 3)
                    val rowPolicy = g1.y0_2.a(k.e, k2.b_2.X, composer, 6)
                    val rowKey = composer.P
                    val rowLocals = composer.n()
                    val rowMaterialized = k2.a_2.d(rowModifier, composer)
                    val nodeFactory = j_2.b
                    if (composer.a !is y1.e_2) {
                        y1.d_2.E()
                        throw NullPointerException()
                    }
                    composer.Z()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.i0()
                    }
                    y1.d_2.S(rowPolicy, j_2.e, composer)
                    y1.d_2.S(rowLocals, j_2.d, composer)
                    val setKeyHash = j_2.f
                    if (composer.O || composer.K() != rowKey) {
                        n_2.j(rowKey, composer, rowKey, setKeyHash)
                    }
                    y1.d_2.S(rowMaterialized, j_2.c, composer)
                    // first must be an IndicationData and second a Context. The title is resolved
                    // on every pass that reaches this line, with no caching, and the result goes
                    // in as the second argument of h_2.c.
                    h_2.c(
                        a.a_2.Y(DrawableIds.ic_plus, composer, 0),
                        (first as IndicationData).title.resolve(second as Context), null, null, null, 0.0f, null,
                        composer, 8, 124
                    )
                    g1.c_2.a(androidx.compose.foundation.layout.c_2.q(modifier, 8f), composer)
                    val style = (composer.l(k9_2.a) as j9).h
                    c8_2.b(
                        h_2.b0(StringIds.measure, composer), null, LevelRanges.accentColor, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, style, composer, 384, 0, 65530
                    )
                    composer.r(true)
                }
            }

            // Builds a card row. It holds an 80f icon box with two stacked images and a label,
            // then a column with a header row (days text and info icon) above a days indicator.
            4 -> {
                val scope = p1 as y_2
                val composer = p2 as q_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.A()) {
                    composer.P()
                } else {
                    // The card modifier takes width factor 1.0. It is then wrapped through
                    // androidx.compose.ui.graphics.a_2.a with the cached layer block, and then
                    // padded by 16f.
                    val cardModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                    composer.V(1550932598)
                    // A new VelviTorLayerBlock is built only when composer.g(info) reports true or
                    // no value has been stored yet. Otherwise the instance read through
                    // composer.K() is reused.
                    val info = first as VelviTorInfo
                    val infoChanged = composer.g(info)
                    var layerBlock = composer.K()
                    if (infoChanged || layerBlock === emptyValue) {
                        layerBlock = VelviTorLayerBlock(info, 0)
                        composer.f0(layerBlock)
                    }
                    // If the slot holds an object that is not a Function1, this cast throws. The
                    // preceding branch writes a VelviTorLayerBlock whenever info changes or the
                    // slot is empty.
                    val layerFunction = layerBlock as Function1<Any?, Unit>
                    composer.r(false)
                    val layeredModifier = androidx.compose.ui.graphics.a_2.a(cardModifier, layerFunction)
                    val padding = 16f
                    // padding is 16f. It is reused as the first value in the days text padding and
                    // in the indicator padding.
                    val rowModifier = androidx.compose.foundation.layout.a_2.j(layeredModifier, padding)
                    val centerVertically = k2.b_2.Y
                    val rowPolicy = g1.y0_2.a(k.a, centerVertically, composer, 48)
                    val rowKey = composer.P
                    val rowLocals = composer.n()
                    val rowMaterialized = k2.a_2.d(rowModifier, composer)
                    val nodeFactory = j_2.b
                    // hasApplier is checked again before each of the four nodes in this branch:
                    // row, box, column and header row.
                    val hasApplier = composer.a is y1.e_2
                    if (!hasApplier) {
                        y1.d_2.E()
                        throw NullPointerException()
                    }
                    composer.Z()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.i0()
                    }
                    val setMeasurePolicy = j_2.e
                    y1.d_2.S(rowPolicy, setMeasurePolicy, composer)
                    val setLocals = j_2.d
                    y1.d_2.S(rowLocals, setLocals, composer)
                    val setKeyHash = j_2.f
                    if (composer.O || composer.K() != rowKey) {
                        n_2.j(rowKey, composer, rowKey, setKeyHash)
                    }
                    val setModifier = j_2.c
                    y1.d_2.S(rowMaterialized, setModifier, composer)
                    val rowScope = b1_2.a
                    val boxSizeModifier = androidx.compose.foundation.layout.c_2.m(modifier, 80f)
                    val boxColor = LevelRanges.iconBoxColor
                    val spacing = 8f
                    // The box is sized 80f, filled with LevelRanges.iconBoxColor, and given
                    // f_2.b(8f). The same spacing of 8f is also the images' top padding and the
                    // label's bottom padding.
                    val boxModifier = androidx.compose.foundation.a_2.b(boxSizeModifier, boxColor, f_2.b(spacing))
                    val boxPolicy = r_2.e(k2.b_2.a, false)
                    val boxKey = composer.P
                    val boxLocals = composer.n()
                    val boxMaterialized = k2.a_2.d(boxModifier, composer)
                    if (!hasApplier) {
                        y1.d_2.E()
                        throw NullPointerException()
                    }
                    composer.Z()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.i0()
                    }
                    y1.d_2.S(boxPolicy, setMeasurePolicy, composer)
                    y1.d_2.S(boxLocals, setLocals, composer)
                    if (composer.O || composer.K() != boxKey) {
                        n_2.j(boxKey, composer, boxKey, setKeyHash)
                    }
                    y1.d_2.S(boxMaterialized, setModifier, composer)
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    // The gradient and the top image get identical modifiers: top padding 8f, size
                    // 52f and k2.b_2.b alignment through boxScope.a. The gradient is emitted
                    // first.
                    val imageTopPadding = androidx.compose.foundation.layout.a_2.m(modifier, 0.0f, spacing, 0.0f, 0.0f, 13)
                    val imageSize = 52f
                    val imageSized = androidx.compose.foundation.layout.c_2.m(imageTopPadding, imageSize)
                    val topCenter = k2.b_2.b
                    val gradientModifier = boxScope.a(imageSized, topCenter)
                    val gradientPainter = a.a_2.Y(DrawableIds.ic_circle_gradient, composer, 0)
                    // The StringIds.heart_age string is looked up three times: as the second
                    // argument of both images and as the label text.
                    val velviTorLabel = h_2.b0(StringIds.heart_age, composer)
                    val fillBounds = h3.l_2.f
                    h_2.c(
                        gradientPainter, velviTorLabel, gradientModifier, null, fillBounds, 0.0f, null, composer,
                        24584, 104
                    )
                    val topImageModifier = boxScope.a(
                        androidx.compose.foundation.layout.c_2.m(
                            androidx.compose.foundation.layout.a_2.m(modifier, 0.0f, spacing, 0.0f, 0.0f, 13),
                            imageSize
                        ), topCenter
                    )
                    h_2.c(
                        a.a_2.Y(DrawableIds.heart_age_top_image, composer, 0), h_2.b0(StringIds.heart_age, composer),
                        topImageModifier, null, fillBounds, 0.0f, null, composer, 24584, 104
                    )
                    // The label is aligned with k2.b_2.v inside the box and padded by spacing in
                    // the fourth position, which sets it apart from the images' top padding.
                    val labelModifier = androidx.compose.foundation.layout.a_2.m(
                        boxScope.a(modifier, k2.b_2.v), 0.0f, 0.0f, 0.0f, spacing, 7
                    )
                    val label = h_2.b0(StringIds.heart_age, composer)
                    val typographyKey = k9_2.a
                    val labelBaseStyle = (composer.l(typographyKey) as j9).n
                    val titleColor = LevelRanges.titleColor
                    c8_2.b(
                        label, labelModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        j0_2.a(labelBaseStyle, titleColor, 0L, null, null, 0L, null, 0, 0L, null, null, 16777214),
                        composer, 0, 0, 65532
                    )
                    // Matches the box's Z() call, so the column that follows is a sibling of the
                    // box inside the row.
                    composer.r(true)
                    // The column gets 1.0f through b1_2.a on the row scope. The days text below
                    // gets 0.7f through the same call.
                    val columnModifier = b1_2.a(rowScope, modifier, 1.0f)
                    val columnPolicy = v_2.a(k.c, k2.b_2.h0, composer, 0)
                    val columnKey = composer.P
                    val columnLocals = composer.n()
                    val columnMaterialized = k2.a_2.d(columnModifier, composer)
                    if (!hasApplier) {
                        y1.d_2.E()
                        throw NullPointerException()
                    }
                    composer.Z()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.i0()
                    }
                    y1.d_2.S(columnPolicy, setMeasurePolicy, composer)
                    y1.d_2.S(columnLocals, setLocals, composer)
                    if (composer.O || composer.K() != columnKey) {
                        n_2.j(columnKey, composer, columnKey, setKeyHash)
                    }
                    y1.d_2.S(columnMaterialized, setModifier, composer)
                    val headerModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                    val headerPolicy = g1.y0_2.a(k.g, k2.b_2.X, composer, 6)
                    val headerKey = composer.P
                    val headerLocals = composer.n()
                    val headerMaterialized = k2.a_2.d(headerModifier, composer)
                    if (!hasApplier) {
                        y1.d_2.E()
                        throw NullPointerException()
                    }
                    composer.Z()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.i0()
                    }
                    y1.d_2.S(headerPolicy, setMeasurePolicy, composer)
                    y1.d_2.S(headerLocals, setLocals, composer)
                    if (composer.O || composer.K() != headerKey) {
                        n_2.j(headerKey, composer, headerKey, setKeyHash)
                    }
                    y1.d_2.S(headerMaterialized, setModifier, composer)
                    // The days text takes 0.7f through b1_2.a, then a_2.m with padding 16f first
                    // and spacing 8f third.
                    val daysModifier = androidx.compose.foundation.layout.a_2.m(
                        b1_2.a(rowScope, modifier, 0.7f), padding, 0.0f, spacing, 0.0f, 10
                    )
                    val daysTextId = StringIds.heart_age_measure_more_days
                    val formatArgs = arrayOfNulls<Any>(1)
                    // Shows how many measurements remain out of 3. For example, days = 1
                    // gives 2 in the format argument.
                    formatArgs[0] = 3 - info.days
                    val daysText = h_2.c0(daysTextId, formatArgs, composer)
                    val daysStyle = j0_2.a(
                        (composer.l(typographyKey) as j9).l, titleColor, 0L, null, null, 0L, null, 0, 0L, null, null,
                        16777214
                    )
                    c8_2.b(
                        daysText, daysModifier, 0L, 0L, null, null, null, 0L, null, d4.i_2(5), 0L, 0, false, 0, 0,
                        null, daysStyle, composer, 0, 0, 65020
                    )
                    // The info icon is sized 24f. It is made clickable through h_2.B with the
                    // cached click handler, so the same handler object is kept across passes while
                    // second stays the same.
                    val infoIconModifier = androidx.compose.foundation.layout.c_2.m(modifier, 24f)
                    composer.V(698797563)
                    // The click wrapper is rebuilt only when the callback passed in second differs
                    // or nothing is cached yet.
                    val onInfoClick = second as Function0<Unit>
                    val clickChanged = composer.g(onInfoClick)
                    var clickHandler = composer.K()
                    if (clickChanged || clickHandler === emptyValue) {
                        clickHandler = ClickCallbackLambda(onInfoClick, 23)
                        composer.f0(clickHandler)
                    }
                    val onClick = clickHandler as Function0<Unit>
                    composer.r(false)
                    val clickableInfoModifier = h_2.B(infoIconModifier, onClick)
                    // The icon's second argument is the StringIds.heart_rate text, not heart_age.
                    h_2.c(
                        a.a_2.Y(DrawableIds.ic_info_icon, composer, 0), h_2.b0(StringIds.heart_rate, composer),
                        clickableInfoModifier, null, null, 0.0f, null, composer, 8, 120
                    )
                    // Matches the header row's Z() call; the 12f spacer and the indicator are
                    // emitted after the header row.
                    composer.r(true)
                    g1.c_2.a(androidx.compose.foundation.layout.c_2.e(modifier, 12f), composer)
                    val progressModifier = androidx.compose.foundation.layout.a_2.m(modifier, padding, 0.0f, 0.0f, 0.0f, 14)
                    // Uses info.days with 6 as passed. This is separate from the 3 used
                    // for the days text.
                    MeasureDaysIndicator.draw(info.days, 6, progressModifier, composer)
                    // These two calls match the column's Z() and then the outer row's Z(). That
                    // balances the four node starts in this branch, since the box was closed
                    // earlier.
                    composer.r(true)
                    composer.r(true)
                }
            }

            // Only this branch uses its first parameter, an r0_2 of padding, and it applies a
            // different flags test.
            5 -> {
                val innerPadding = p1 as r0_2
                val composer = p2 as q_2
                val changed = (p3 as Number).toInt()
                // If changed has no bits in 0xe, bit 4 or bit 2 is added depending on
                // composer.g(innerPadding). For example, changed = 16 becomes 20 when the call
                // returns true, or 18 when it returns false.
                val dirty = if ((changed and 0xe) == 0) {
                    changed or (if (composer.g(innerPadding)) 4 else 2)
                } else {
                    changed
                }
                // 0x5b is 91. A dirty value of 18 masks to 18, so the draw can be replaced by
                // composer.P() if composer.A() is true. A dirty value of 20 masks to 16, so the
                // content is always drawn.
                if ((dirty and 0x5b) == 18 && composer.A()) {
                    composer.P()
                } else {
                    val paddedModifier = androidx.compose.foundation.layout.a_2.i(modifier, innerPadding)
                    // first must be a y0_2 whose value is a String or null. The content passed
                    // last is ScreenContent2 built from second (an l0_2 or null) and kind 7,
                    // wrapped by g2.b_2.b with key 2084318126.
                    r1.y_2.b(
                        (first as y0_2<*>).value as String?, paddedModifier, StateReducer(25), null, "", null,
                        g2.b_2.b(2084318126, ScreenContent2(second as l0_2?, 7), composer), composer, 1597824, 40
                    )
                }
            }

            else -> {
                // Runs for every kind not matched above, including negative values. It draws a
                // titled list of sources.
                val scope = p1 as y_2
                val composer = p2 as q_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.A()) {
                    composer.P()
                } else {
                    // The sheet modifier applies c_2.t with null and 3, then a_2.l with 32f. The
                    // title comes from StringIds.list_of_sources.
                    val sheetModifier = androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.layout.c_2.t(modifier, null, 3), 32f, 0.0f, 2
                    )
                    val columnPolicy = v_2.a(k.c, k2.b_2.h0, composer, 0)
                    val columnKey = composer.P
                    val columnLocals = composer.n()
                    val columnMaterialized = k2.a_2.d(sheetModifier, composer)
                    val nodeFactory = j_2.b
                    if (composer.a !is y1.e_2) {
                        y1.d_2.E()
                        throw NullPointerException()
                    }
                    composer.Z()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.i0()
                    }
                    y1.d_2.S(columnPolicy, j_2.e, composer)
                    y1.d_2.S(columnLocals, j_2.d, composer)
                    val setKeyHash = j_2.f
                    if (composer.O || composer.K() != columnKey) {
                        n_2.j(columnKey, composer, columnKey, setKeyHash)
                    }
                    y1.d_2.S(columnMaterialized, j_2.c, composer)
                    val title = h_2.b0(StringIds.list_of_sources, composer)
                    val titleStyle = (composer.l(k9_2.a) as j9).f
                    c8_2.b(
                        title, null, LevelRanges.titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, titleStyle, composer, 384, 0, 65530
                    )
                    val gap = 16f
                    g1.c_2.a(androidx.compose.foundation.layout.c_2.e(modifier, gap), composer)
                    // composer.V is called before the null test and composer.r(false) after the
                    // loop, so the group is balanced whether the list is null, empty or full. In
                    // every case the closing 16f gap is still emitted.
                    composer.V(2123178636)
                    val sources = first as List<String>?
                    if (sources != null) {
                        for (source in sources) {
                            // Each source string becomes link text through s3.f_2 with 6 and null.
                            // The link style uses LevelRanges.linkColor and d4.j_2.c and is
                            // rebuilt for each item.
                            val linkText = s3.f_2(6, source, null)
                            val linkStyle = j0_2.a(
                                (composer.l(k9_2.a) as j9).j, LevelRanges.linkColor, 0L, null, null, 0L, d4.j_2.c, 0,
                                0L, null, null, 16773118
                            )
                            // Every item opens a group with the same key 1805169443 and closes it
                            // with composer.r(false) before the link is drawn.
                            composer.V(1805169443)
                            val onSourceClick = second as Function1<String, Unit>?
                            val clickChanged = composer.g(onSourceClick) or composer.g(source)
                            var clickHandler = composer.K()
                            if (clickChanged || clickHandler === emptyValue) {
                                // The handler captures both the callback (which may be null) and
                                // this item's source. Caching it per item means the handler is
                                // rebuilt when either value changes.
                                clickHandler = SourceClickLambda(15, onSourceClick, source)
                                composer.f0(clickHandler)
                            }
                            val onClick = clickHandler as Function1<Any?, Unit>
                            composer.r(false)
                            d1_2.c(linkText, null, linkStyle, false, 2, 1, null, onClick, composer, 221184, 74)
                            // A 12f gap follows every item, including the last, so the final
                            // source is followed by 12f and then the 16f gap.
                            g1.c_2.a(androidx.compose.foundation.layout.c_2.e(modifier, 12f), composer)
                        }
                    }
                    composer.r(false)
                    g1.c_2.a(androidx.compose.foundation.layout.c_2.e(modifier, gap), composer)
                    composer.r(true)
                }
            }
        }
        // Every branch returns Unit, including the passes that only call composer.P(), so callers
        // of this TriFunction always receive Unit.
        return Unit
    }
}
