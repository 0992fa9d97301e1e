/*
 * Draws one of three Jetpack Compose layouts, picked by the kind field: a workout card, a workout
 * header, or an achievement sheet. Each layout is built by invoke from the untyped fields, which
 * it casts to the types that layout needs. Every container is built with the same sequence of
 * composer calls. The image on the card and the header is loaded with callbacks that are built
 * once and kept in composer slots. The card and the sheet also build click actions from the stored
 * callback and the typed data.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui.home

import achievements.AchievementItemModel as Achievement
import achievementsheet.AchievementSheetAction
import android.content.Context
import android.support.v4.media.session.h_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.ui.platform.LocalContext
import app.profile.ClickCallbackLambda
import k2.o_2
import app.di.DrawableIds as Drawables
import app.di.StringIds as Strings
import s3.j0_2
import theme.AppColors
import app.compose.ui.c8_2
import app.compose.ui.j9
import app.compose.ui.k9_2
import app.compose.ui.o7
import app.workout.ui.WorkoutUiModel as Workout
import y1.q_2
import y1.y0_2

/**
 * Holds its data in untyped fields so that one class can serve all three layouts. A mismatched
 * kind and field types fails with ClassCastException inside invoke, not in the constructor. For
 * example, kind 1 with a Function1 callback fails at the Function0 cast.
 */
class WorkoutContentLambda : ak.l_2 {
    /**
     * Chooses the branch in invoke: 0 is the card, 1 is the header, and any other value, such as 2
     * or -1, is the achievement sheet.
     */
    val kind: Int
    /**
     * Cast to Workout by kinds 0 and 1, and to Achievement by every other kind.
     */
    val workout: Any?
    val modifier: Any?
    val state: Any?
    val callback: Function<*>

    /**
     * Stores all four values unchanged with the given kind, so the caller must pass field types
     * that match that kind's casts.
     */
    constructor(
        workout: Any?,
        modifier: Any?,
        state: Any?,
        callback: Function1<*, *>,
        kind: Int
    ) {
        this.kind = kind
        this.workout = workout
        this.modifier = modifier
        this.state = state
        this.callback = callback
    }

    /**
     * Always produces kind 1, the header. Its typed parameters match the casts in that branch: a
     * Function0 callback and a y0_2 state.
     */
    constructor(
        modifier: o_2,
        workout: Workout,
        callback: Function0<*>,
        state: y0_2<Any?>
    ) {
        kind = 1
        this.modifier = modifier
        this.workout = workout
        this.callback = callback
        this.state = state
    }

    /**
     * The three parameters are cast the same way in every branch. p1 is a layout scope, p2 is the
     * composer and p3 is a Number of flag bits. Every branch returns Unit.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any {
        // Compared by identity (===) with slot values to detect a slot that has not been filled
        // yet.
        val emptyValue = y1.m_2.a
        val baseModifier = k2.l_2.a
        // Dispatches only on kind. The else arm catches every value other than 0 and 1.
        return when (kind) {
            0 -> {
                val columnScope = p1 as g1.y_2
                val composer = p2 as q_2
                val flags = (p3 as Number).toInt()
                // Infix and/xor bind tighter than !=, so this reads ((flags and 81) xor 16) != 0.
                // For flags 18, 18 and 81 is 16, and 16 xor 16 is 0, so the content is built only
                // if composer.A() returns false. For flags 17, the result is 1, so the content is
                // always built.
                if (flags and 81 xor 16 != 0 || !composer.A()) {
                    // Card box holding the content column and the optional lock overlay
                    val boxModifier = c_2.d(baseModifier, 1.0f)
                    val topStart = k2.b_2.a
                    val boxPolicy = g1.r_2.e(topStart, false)
                    val boxKey = composer.P
                    val boxLocals = composer.n()
                    val boxMaterialized = k2.a_2.d(boxModifier, composer)
                    val nodeFactory = j3.j_2.b
                    val validApplier = composer.a is y1.e_2
                    // Computed once and checked again before every container in this branch. If
                    // the applier is not a y1.e_2, E() runs and then a NullPointerException is
                    // thrown.
                    if (!validApplier) {
                        y1.d_2.E()
                        throw NullPointerException()
                    }
                    composer.Z()
                    // When O is true, a new node is created with nodeFactory. Otherwise i0() is
                    // called on the existing one. Either way, the policy, locals, key and modifier
                    // are then set in that order.
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.i0()
                    }
                    val setPolicy = j3.j_2.e
                    y1.d_2.S(boxPolicy, setPolicy, composer)
                    val setLocals = j3.j_2.d
                    y1.d_2.S(boxLocals, setLocals, composer)
                    val setKey = j3.j_2.f
                    // The key is written only on the O path or when the stored value differs from
                    // boxKey, so an unchanged key is not rewritten.
                    if (composer.O || composer.K() != boxKey) {
                        y1.n_2.j(boxKey, composer, boxKey, setKey)
                    }
                    val setModifier = j3.j_2.c
                    y1.d_2.S(boxMaterialized, setModifier, composer)
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    val columnModifier = c_2.d(baseModifier, 1.0f)
                    // The column uses the same nodeFactory and setter values as the box, read once
                    // above. Only its policy, key, locals and modifier are new.
                    val columnPolicy = g1.v_2.a(g1.k.c, k2.b_2.h0, composer, 0)
                    val columnKey = composer.P
                    val columnLocals = composer.n()
                    val columnMaterialized = k2.a_2.d(columnModifier, composer)
                    if (!validApplier) {
                        y1.d_2.E()
                        throw NullPointerException()
                    }
                    composer.Z()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.i0()
                    }
                    y1.d_2.S(columnPolicy, setPolicy, composer)
                    y1.d_2.S(columnLocals, setLocals, composer)
                    if (composer.O || composer.K() != columnKey) {
                        y1.n_2.j(columnKey, composer, columnKey, setKey)
                    }
                    y1.d_2.S(columnMaterialized, setModifier, composer)
                    // Starts from the modifier passed to the constructor, with a 200f argument.
                    // The header branch builds the same chain with 180f.
                    val imageModifier = c_2.d(c_2.b(modifier as o_2, 0.0f, 200f, 1), 1.0f)
                    val data = workout as Workout
                    val title = data.title
                    val crop = h3.l_2.a
                    val ctx = composer.l(LocalContext) as Context
                    val image = data.cover
                    // The cover value is assigned to both c and g and also passed to d().
                    // Bg_workouts_item_default is the only drawable given to the builder.
                    val req = ga.h_2(ctx).apply {
                        c = image
                        v = ga.b_2.ENABLED
                        u = ga.b_2.ENABLED
                        g = image
                        d(image)
                        b()
                        c(Drawables.bg_workouts_item_default)
                    }
                    val imageRequest = req.a()
                    composer.V(868972895)
                    // Reads the current slot under key 868972895. A StateSetterLambda is built and
                    // stored with f0 only when the slot holds the empty marker, so an already
                    // filled slot hands back its stored object.
                    var onLoading = composer.K()
                    val imageState = state as y0_2<Any?>
                    // Kinds 2 and 3 of StateSetterLambda both update the same imageState, one
                    // passed as the success callback and the other as the error callback.
                    if (onLoading === emptyValue) {
                        onLoading = StateSetterLambda(imageState, 2)
                        composer.f0(onLoading)
                    }
                    val onLoadingCallback = onLoading as Function1<*, *>
                    // Reads the second callback slot. It follows the same rule: build and store
                    // only when the result is the empty marker.
                    var onSuccess = o0.g_2.e(868974335, composer, false)
                    if (onSuccess === emptyValue) {
                        onSuccess = StateSetterLambda(imageState, 3)
                        composer.f0(onSuccess)
                    }
                    val onSuccessCallback = onSuccess as Function1<*, *>
                    // Pairs with the V(868972895) call. Both callback slots are read between the
                    // two calls.
                    composer.r(false)
                    // Receives the built request, the title, the height-limited modifier, the two
                    // stored callbacks and the crop value.
                    w9.p_2.b(
                        imageRequest,
                        title,
                        imageModifier,
                        onLoadingCallback,
                        onSuccessCallback,
                        crop,
                        composer, 113246216, 64120
                    )
                    val padding = 16f
                    val titleModifier = androidx.compose.foundation.layout.a_2.j(baseModifier, padding)
                    val typography = k9_2.a
                    // Only the typography's f entry and the primaryText colour are supplied. Every
                    // other style argument is left at the neutral values shown.
                    val textStyle = j0_2.a(
                        (composer.l(typography) as j9).f,
                        AppColors.primaryText,
                        0L, null, null, 0L, null, 0, 0L, null, null,
                        16777214
                    )
                    // The title text gets the 16f padding modifier and the style built above.
                    c8_2.b(
                        data.title, titleModifier, 0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, textStyle, composer, 48,
                        0, 65532
                    )
                    // Duration row: clock icon followed by the formatted time
                    val rowModifier = androidx.compose.foundation.layout.a_2.l(baseModifier, padding, 0.0f, 2)
                    val rowAlignment = k2.b_2.Y
                    // The row is built with the same node sequence as the box and the column,
                    // using policy flag 48 and alignment Y.
                    val rowPolicy = g1.y0_2.a(g1.k.a, rowAlignment, composer, 48)
                    val rowKey = composer.P
                    val rowLocals = composer.n()
                    val rowMaterialized = k2.a_2.d(rowModifier, composer)
                    if (!validApplier) {
                        y1.d_2.E()
                        throw NullPointerException()
                    }
                    composer.Z()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.i0()
                    }
                    y1.d_2.S(rowPolicy, setPolicy, composer)
                    y1.d_2.S(rowLocals, setLocals, composer)
                    if (composer.O || composer.K() != rowKey) {
                        y1.n_2.j(rowKey, composer, rowKey, setKey)
                    }
                    y1.d_2.S(rowMaterialized, setModifier, composer)
                    h_2.c(
                        a.a_2.Y(Drawables.ic_workouts_clock, composer, 0),
                        null, null, null, null, 0.0f, null, composer, 56, 124
                    )
                    // An 8f gap separates the clock icon from the duration text.
                    g1.c_2.a(c_2.q(baseModifier, 8f), composer)
                    val duration = data.totalDurationSec
                    // Duration is split into minutes and seconds. For example, 125 gives minutes 2
                    // and seconds 5, shown as "02:05". Minutes at 100 or above simply widen past
                    // two digits.
                    val minutes = duration / 60
                    // Integer division and remainder truncate. For example, 59 gives "00:59" and
                    // 3600 gives "60:00".
                    val seconds = duration % 60
                    c8_2.b(
                        String.format("%02d:%02d", minutes, seconds),
                        null, 0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null,
                        j0_2.a(
                            (composer.l(typography) as j9).h,
                            AppColors.secondaryText,
                            0L, null, null, 0L, null, 0, 0L, null, null,
                            16777214
                        ),
                        composer, 0,
                        0, 65534
                    )
                    // Pairs with the Z() that started the duration row. That row holds the icon,
                    // the gap and the text.
                    composer.r(true)
                    // Its click action is WorkoutClickAction kind 1 with the callback cast to
                    // Function1<Workout, *>. On the card, the callback must therefore accept a
                    // Workout.
                    h_2.e(
                        androidx.compose.foundation.layout.a_2.j(c_2.d(baseModifier, 1.0f), padding),
                        h_2.b0(Strings.preview, composer),
                        false, 0L, 0L,
                        WorkoutClickAction(callback as Function1<Workout, *>, data, 1),
                        composer, 6, 28
                    )
                    // Pairs with the column's Z(), so the title, the duration row and the button
                    // all belong to that column.
                    composer.r(true)
                    // Opened on both paths and closed by r(false) after the if, whether or not the
                    // overlay is built.
                    composer.V(-875119979)
                    // The overlay is built when at least one of the two flags is true.
                    if (data.showPremium || data.locked) {
                        // White fading gradient with lock icon and premium badge
                        val overlayModifier = boxScope.b(baseModifier)
                        // Both shades come from the same base colour, with factors 0.41 and 0.81,
                        // placed in that order.
                        val shades = arrayOfNulls<r2.v_2>(2)
                        val shadeColor = r2.v_2.d
                        val lightShade = r2.v_2.b(0.41f, shadeColor)
                        shades[0] = r2.v_2(lightShade)
                        val darkShade = r2.v_2.b(0.81f, shadeColor)
                        shades[1] = r2.v_2(darkShade)
                        val gradientModifier = androidx.compose.foundation.a_2.a(
                            overlayModifier,
                            pi.a_2.B(oj.z_2.g(shades)),
                            null,
                            6
                        )
                        // Uses the same topStart policy as the outer card box. Its modifier is the
                        // gradient chain built from boxScope.b.
                        val overlayPolicy = g1.r_2.e(topStart, false)
                        val overlayKey = composer.P
                        val overlayLocals = composer.n()
                        val overlayMaterialized = k2.a_2.d(gradientModifier, composer)
                        if (!validApplier) {
                            y1.d_2.E()
                            throw NullPointerException()
                        }
                        composer.Z()
                        if (composer.O) {
                            composer.m(nodeFactory)
                        } else {
                            composer.i0()
                        }
                        y1.d_2.S(overlayPolicy, setPolicy, composer)
                        y1.d_2.S(overlayLocals, setLocals, composer)
                        if (composer.O || composer.K() != overlayKey) {
                            y1.n_2.j(overlayKey, composer, overlayKey, setKey)
                        }
                        y1.d_2.S(overlayMaterialized, setModifier, composer)
                        // The lock icon is placed with boxScope.a and alignment e. The final 80f
                        // padding argument is the only non-zero one.
                        h_2.c(
                            a.a_2.Y(Drawables.ic_workouts_lock, composer, 0),
                            null,
                            androidx.compose.foundation.layout.a_2.m(
                                boxScope.a(baseModifier, k2.b_2.e),
                                0.0f, 0.0f, 0.0f, 80f, 7
                            ),
                            null, null, 0.0f, null, composer, 56, 120
                        )
                        // The premium badge is given size 40f after the shared 16f padding.
                        h_2.c(
                            a.a_2.Y(Drawables.ic_premium_badge, composer, 0),
                            null,
                            c_2.m(androidx.compose.foundation.layout.a_2.j(baseModifier, padding), 40f),
                            null, null, 0.0f, null, composer, 440, 120
                        )
                        // Pairs with the overlay's Z(). It is reached only when the overlay was
                        // started.
                        composer.r(true)
                    }
                    // Pairs with V(-875119979) and runs on both sides of the overlay condition.
                    composer.r(false)
                    // Pairs with the outer box's Z(), the first container opened in this branch.
                    composer.r(true)
                } else {
                    // Runs instead of the whole card when the flag test fails and A() is true.
                    composer.P()
                }
                Unit
            }

            // The header layout: a cover image with a clickable back icon. The second constructor
            // always leads here.
            1 -> {
                val itemScope = p1 as androidx.compose.foundation.lazy.a_2
                val innerComposer = p2 as q_2
                val bits = (p3 as Number).toInt()
                // Uses the same bit test as the card. Flags 18 skip the build only if
                // innerComposer.A() is true.
                if (bits and 81 xor 16 != 0 ||
                    !innerComposer.A()
                ) {
                    // Header box: cover image with a back icon on top
                    val boxModifier = c_2.d(baseModifier, 1.0f)
                    val boxPolicy = g1.r_2.e(k2.b_2.a, false)
                    val boxKey = innerComposer.P
                    val boxLocals = innerComposer.n()
                    val boxMaterialized = k2.a_2.d(boxModifier, innerComposer)
                    val nodeFactory = j3.j_2.b
                    // Checks the applier directly rather than through a shared flag, because this
                    // branch builds only one container.
                    if (innerComposer.a !is y1.e_2) {
                        y1.d_2.E()
                        throw NullPointerException()
                    }
                    innerComposer.Z()
                    if (innerComposer.O) {
                        innerComposer.m(nodeFactory)
                    } else {
                        innerComposer.i0()
                    }
                    y1.d_2.S(boxPolicy, j3.j_2.e, innerComposer)
                    y1.d_2.S(boxLocals, j3.j_2.d, innerComposer)
                    val setKey = j3.j_2.f
                    if (innerComposer.O || innerComposer.K() != boxKey) {
                        y1.n_2.j(boxKey, innerComposer, boxKey, setKey)
                    }
                    y1.d_2.S(boxMaterialized, j3.j_2.c, innerComposer)
                    // Same chain as the card but with 180f in place of 200f.
                    val imageModifier = c_2.d(c_2.b(modifier as o_2, 0.0f, 180f, 1), 1.0f)
                    val item = workout as Workout
                    val title = item.title
                    val crop = h3.l_2.a
                    val ctx = innerComposer.l(LocalContext) as Context
                    val image = item.cover
                    val req = ga.h_2(ctx).apply {
                        c = image
                        v = ga.b_2.ENABLED
                        u = ga.b_2.ENABLED
                        g = image
                        d(image)
                        b()
                        c(Drawables.bg_workouts_item_default)
                    }
                    val imageRequest = req.a()
                    // Pairs with r(false) after both callback slots.
                    innerComposer.V(2015020439)
                    var onLoading = innerComposer.K()
                    val imageState = state as y0_2<Any?>
                    if (onLoading === emptyValue) {
                        // Uses kinds 5 and 6 of StateSetterLambda for the success and error
                        // callbacks, unlike kinds 2 and 3 on the card.
                        onLoading = StateSetterLambda(imageState, 5)
                        innerComposer.f0(onLoading)
                    }
                    val onLoadingCallback = onLoading as Function1<*, *>
                    // Same build-once rule as the first slot, under its own key.
                    var onSuccess = o0.g_2.e(2015021879, innerComposer, false)
                    if (onSuccess === emptyValue) {
                        onSuccess = StateSetterLambda(imageState, 6)
                        innerComposer.f0(onSuccess)
                    }
                    val onSuccessCallback = onSuccess as Function1<*, *>
                    innerComposer.r(false)
                    w9.p_2.b(
                        imageRequest,
                        title,
                        imageModifier,
                        onLoadingCallback,
                        onSuccessCallback,
                        crop,
                        innerComposer, 113246216, 64120
                    )
                    // Gets the back icon and gives it the same 16f padding plus the m1.f_2.a()
                    // value.
                    val icon = a.a_2.Y(Drawables.ic_workouts_left, innerComposer, 0)
                    val iconModifier = pf.b_2.t(
                        androidx.compose.foundation.layout.a_2.j(baseModifier, 16f),
                        m1.f_2.a()
                    )
                    innerComposer.V(2015043788)
                    val onBack = callback as Function0<Unit>
                    // If the composer reports onBack as changed, a new ClickCallbackLambda is
                    // built even when the slot is filled. A new callback is therefore not left
                    // behind a stale one.
                    val changed = innerComposer.g(onBack)
                    var onClick = innerComposer.K()
                    if (changed || onClick === emptyValue) {
                        // Wraps the Function0 callback with kind 24 of ClickCallbackLambda.
                        onClick = ClickCallbackLambda(onBack, 24)
                        innerComposer.f0(onClick)
                    }
                    val onClickCallback = onClick as Function0<Unit>
                    innerComposer.r(false)
                    // The click handler is attached through h_2.B around the icon modifier.
                    h_2.c(
                        icon, null,
                        h_2.B(iconModifier, onClickCallback),
                        null, null, 0.0f, null, innerComposer, 56,
                        120
                    )
                    // Pairs with the Z() of the only container in this branch.
                    innerComposer.r(true)
                } else {
                    // Runs instead of the header when the flag test fails and A() is true.
                    innerComposer.P()
                }
                Unit
            }

            else -> {
                // The achievement sheet. It is used for every kind other than 0 and 1, and its
                // data must be an Achievement.
                val scope3 = p1 as g1.y_2
                val composer3 = p2 as q_2
                val changedFlags = (p3 as Number).toInt()
                if (changedFlags and 81 xor 16 != 0 ||
                    !composer3.A()
                ) {
                    // Achievement sheet column
                    val wrapModifier = c_2.t(baseModifier, null, 3)
                    val padding = 16f
                    // Horizontal padding of 16f with a 0 second argument.
                    val columnModifier = androidx.compose.foundation.layout.a_2.l(wrapModifier, padding, 0.0f, 2)
                    val columnAlignment = k2.b_2.i0
                    val columnPolicy = g1.v_2.a(g1.k.c, columnAlignment, composer3, 48)
                    val columnKey = composer3.P
                    val columnLocals = composer3.n()
                    val columnMaterialized = k2.a_2.d(columnModifier, composer3)
                    val nodeFactory = j3.j_2.b
                    // Read once and checked before both containers in this branch.
                    val validApplier = composer3.a is y1.e_2
                    if (!validApplier) {
                        y1.d_2.E()
                        throw NullPointerException()
                    }
                    composer3.Z()
                    if (composer3.O) {
                        composer3.m(nodeFactory)
                    } else {
                        composer3.i0()
                    }
                    val setPolicy = j3.j_2.e
                    y1.d_2.S(columnPolicy, setPolicy, composer3)
                    val setLocals = j3.j_2.d
                    y1.d_2.S(columnLocals, setLocals, composer3)
                    val setKey = j3.j_2.f
                    if (composer3.O || composer3.K() != columnKey) {
                        y1.n_2.j(columnKey, composer3, columnKey, setKey)
                    }
                    val setModifier = j3.j_2.c
                    y1.d_2.S(columnMaterialized, setModifier, composer3)
                    // The same 16f spacer separates each part of the sheet.
                    g1.c_2.a(c_2.e(baseModifier, padding), composer3)
                    val labelModifier = androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.foundation.a_2.b(baseModifier, AppColors.badgeBackground, m1.f_2.b(6f)),
                        padding,
                        8f
                    )
                    // Kotlin's uppercase() does not depend on the device locale, so the label is
                    // converted the same way everywhere.
                    val label = h_2.b0(Strings.achievement, composer3).uppercase()
                    val typography = k9_2.a
                    val labelStyle = (composer3.l(typography) as j9).h
                    c8_2.b(
                        label, labelModifier, AppColors.badgeText, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, labelStyle, composer3,
                        384, 0, 65528
                    )
                    g1.c_2.a(c_2.e(baseModifier, padding), composer3)
                    val congratulations = h_2.b0(Strings.congratulations, composer3)
                    val congratulationsStyle = (composer3.l(typography) as j9).c
                    c8_2.b(
                        congratulations, null, AppColors.primaryText, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, congratulationsStyle,
                        composer3, 384, 0, 65530
                    )
                    g1.c_2.a(c_2.e(baseModifier, padding), composer3)
                    val milestone = h_2.b0(
                        Strings.you_ve_reached_a_new_milestone_and_earned_this_badge_keep_it_up,
                        composer3
                    )
                    val milestoneStyle = (composer3.l(typography) as j9).j
                    // Only this text passes d4.i_2(3).
                    c8_2.b(
                        milestone, null, AppColors.secondaryText, 0L, null, null, null, 0L, null, d4.i_2(3),
                        0L, 0, false, 0, 0,
                        null, milestoneStyle, composer3, 384, 0, 65018
                    )
                    // Badge box: confetti background with the achievement image
                    val badgeBoxModifier = androidx.compose.foundation.layout.a_2.j(
                        c_2.t(baseModifier, null, 3),
                        padding
                    )
                    // Uses alignment e, the same value that places the lock icon on the card
                    // overlay.
                    val badgePolicy = g1.r_2.e(k2.b_2.e, false)
                    val badgeKey = composer3.P
                    val badgeLocals = composer3.n()
                    val badgeMaterialized = k2.a_2.d(badgeBoxModifier, composer3)
                    if (!validApplier) {
                        y1.d_2.E()
                        throw NullPointerException()
                    }
                    composer3.Z()
                    if (composer3.O) {
                        composer3.m(nodeFactory)
                    } else {
                        composer3.i0()
                    }
                    y1.d_2.S(badgePolicy, setPolicy, composer3)
                    y1.d_2.S(badgeLocals, setLocals, composer3)
                    if (composer3.O || composer3.K() != badgeKey) {
                        y1.n_2.j(badgeKey, composer3, badgeKey, setKey)
                    }
                    y1.d_2.S(badgeMaterialized, setModifier, composer3)
                    // Added before the achievement image, so it comes first in the badge box's
                    // children.
                    h_2.c(
                        a.a_2.Y(Drawables.bg_confetti, composer3, 0),
                        null, null, null, null, 0.0f, null, composer3, 56, 124
                    )
                    val badgeModifier = c_2.m(baseModifier, 180f)
                    val fit = h3.l_2.f
                    val ctx3 = composer3.l(LocalContext) as Context
                    // The workout field is cast to Achievement here. Its imageUrlEnabled is fed to
                    // the same builder steps as the cover, and bg_confetti is the drawable passed
                    // to c.
                    val target = workout as Achievement
                    val image = target.imageUrlEnabled
                    val req3 = ga.h_2(ctx3).apply {
                        c = image
                        v = ga.b_2.ENABLED
                        u = ga.b_2.ENABLED
                        g = image
                        d(image)
                        b()
                        c(Drawables.bg_confetti)
                    }
                    // Uses w9.p_2.c with the fit value f instead of the crop value a, and passes
                    // no callbacks.
                    w9.p_2.c(req3.a(), badgeModifier, fit, composer3, 1573304)
                    // Pairs with the badge box's Z(), so the title text that follows goes back
                    // into the column.
                    composer3.r(true)
                    val titleStyle = (composer3.l(typography) as j9).g
                    val titleColor = AppColors.highlightText
                    c8_2.b(
                        target.title, null, titleColor, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, titleStyle, composer3,
                        384, 0, 65530
                    )
                    g1.c_2.a(c_2.e(baseModifier, padding), composer3)
                    // The modifier, state and callback fields are cast to nk.f_2, o7 and Function1
                    // here. For this kind they must hold those types, not the ones the card uses.
                    h_2.e(
                        androidx.compose.foundation.layout.a_2.l(c_2.d(baseModifier, 1.0f), padding, 0.0f, 2),
                        h_2.b0(Strings.got_it, composer3),
                        false, 0L, 0L,
                        AchievementSheetAction(
                            1,
                            modifier as nk.f_2,
                            state as o7,
                            callback as Function1<*, *>,
                            target
                        ),
                        composer3, 6, 28
                    )
                    g1.c_2.a(c_2.e(baseModifier, padding), composer3)
                    // Pairs with the column's Z(), the first container in this branch.
                    composer3.r(true)
                } else {
                    // Runs instead of the sheet when the flag test fails and A() is true.
                    composer3.P()
                }
                Unit
            }
        }
    }
}
