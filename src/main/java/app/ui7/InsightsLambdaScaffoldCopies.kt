package app.ui7

// InsightsLambda's kinds 1 to 3, moved here unchanged with their constructors: Material 3's Scaffold (kind 1
// its content call, kind 2 the body's padding, kind 3 its measuring and placing), over internal Scaffold and
// SubcomposeMeasureScope members. Nothing in the app builds them; this file stays in build-excluded.txt.

import lambdas.n2_2
import app.di.DrawableIds
import app.di.StringIds
import app.ui3.AppColors
import com.quarefen.heartratemonitor.data.model.InsightUiModel
import g1.g1_2
import kotlin.jvm.internal.Lambda
import app.compose.ui.e7_2
import app.compose.ui.f7_2
import app.compose.ui.f9_2
import app.compose.ui.g7_2
import app.compose.ui.h9_2
import app.compose.ui.i8

class InsightsLambdaScaffoldCopies : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    private val kind: Int
    private val flags: Int
    private val content: Any?
    private val onAction: Any?
    private val state: Any?
    private val callback: Any?
    private val modifier: Any?
    private val slot: Any?
    constructor(
        flags: Int,
        content: Function2<*, *, *>,
        onAction: g2.a_2,
        state: Function2<*, *, *>,
        callback: Function2<*, *, *>,
        modifier: w1.m0_2,
        slot: Function2<*, *, *>
    ) : super(2) {
        // Kind 1 forwards all six fields, in this order, to f7_2.b.
        this.kind = 1
        this.flags = flags
        this.content = content
        this.onAction = onAction
        this.state = state
        this.callback = callback
        this.modifier = modifier
        this.slot = slot
    }

    /**
     * Kind 5 hands its fields to r1.y_2.a. The casts in invoke must match these parameter types.
     */
    constructor(
        content: Any?,
        onAction: Any?,
        state: Any?,
        flags: Int,
        callback: Any?,
        modifier: Any?,
        slot: g2.a_2,
        kind: Int
    ) : super(2) {
        this.kind = kind
        this.content = content
        this.onAction = onAction
        this.state = state
        this.flags = flags
        this.callback = callback
        this.modifier = modifier
        this.slot = slot
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            1 -> {
                val composer = p1 as y1.q_2
                val i = (p2 as Number).toInt()
                // Read as (i and 3) != 2. Values such as i = 2 or 6 permit the skip, and any other
                // low two bits run the body.
                if (i and 3 != 2 || !composer.A()) {
                    f7_2.b(
                        flags,
                        content as Function2<*, *, *>,
                        onAction as g2.a_2,
                        state as Function2<*, *, *>,
                        callback as Function2<*, *, *>,
                        modifier as w1.m0_2,
                        slot as Function2<*, *, *>,
                        composer,
                        0
                    )
                } else {
                    composer.P()
                }
                Unit
            }

            2 -> {
                val composer = p1 as y1.q_2
                val i = (p2 as Number).toInt()
                if (i and 3 != 2 || !composer.A()) {
                    val density =
                        onAction as h3.f1_2

                    val boxScopeDelegate =
                        g1.h0_2(
                            content as g1_2,
                            density
                        )

                    // state is the top bar placeable list passed in by kind 3. With no top bar,
                    // the delegate's d() is used. Otherwise, flags, which holds the top bar
                    // height, is converted by density.L.
                    val topPadding =
                        if ((state as List<*>).isEmpty())
                            boxScopeDelegate.d()
                        else
                            density.L(flags)

                    // Both a non-empty bottom bar list and a non-null height are needed. modifier
                    // carries bottomBarHeight, which kind 3 leaves null when there is no bottom
                    // bar.
                    val bottomPadding =
                        if ((callback as List<*>).isNotEmpty() &&
                            modifier != null
                        ) {
                            density.L(modifier as Int)
                        } else {
                            boxScopeDelegate.c()
                        }

                    // Start and end are taken with density.layoutDirection, so their sides follow
                    // the layout direction.
                    val startPadding =
                        androidx.compose.foundation.layout.a_2.e(
                            boxScopeDelegate,
                            density.layoutDirection
                        )

                    val endPadding =
                        androidx.compose.foundation.layout.a_2.d(
                            boxScopeDelegate,
                            density.layoutDirection
                        )

                    val paddingValues =
                        g1.s0_2(
                            startPadding,
                            topPadding,
                            endPadding,
                            bottomPadding
                        )

                    (slot as ak.l_2)
                        .invoke(
                            paddingValues,
                            composer,
                            0
                        )

                } else {
                    composer.P()
                }
                Unit
            }

            // Measures the top bar, snackbar, fab, bottom bar and body, then places them.
            3 -> {
                val scope = p1 as h3.f1_2
                val constraints = (p2 as e4.a_2).a
                val layoutWidth = e4.a_2.h(constraints)
                val layoutHeight = e4.a_2.g(constraints)
                // The top bar, bottom bar and body are measured with these constraints as they
                // are. Snackbars and fabs first pass them through e0.c_2.q0 together with the
                // negated insets.
                val looseConstraints = e4.a_2.a(0, 0, 0, 0, constraints, 10)

                val topBarMeasurables = scope.n(g7_2.TopBar, content as Function2<*, *, *>)
                val topBarPlaceables = ArrayList<h3.v0_2>(topBarMeasurables.size)
                for (index in 0 until topBarMeasurables.size) {
                    topBarPlaceables.add((topBarMeasurables[index] as h3.l0_2).A(looseConstraints))
                }
                // The strict less-than keeps the first of several equally tall placeables. Every
                // tallest and widest search below works the same way.
                var tallestTopBar: h3.v0_2? = null
                if (topBarPlaceables.isNotEmpty()) {
                    tallestTopBar = topBarPlaceables[0]
                    var maxHeight = tallestTopBar.b
                    for (index in 1..oj.z_2.f(topBarPlaceables)) {
                        val placeable = topBarPlaceables[index]
                        if (maxHeight < placeable.b) {
                            tallestTopBar = placeable
                            maxHeight = placeable.b
                        }
                    }
                }
                // This is 0 when there is no top bar.
                val topBarHeight = tallestTopBar?.b ?: 0

                val snackbarMeasurables = scope.n(g7_2.Snackbar, onAction as Function2<*, *, *>)
                val snackbarPlaceables = ArrayList<h3.v0_2>(snackbarMeasurables.size)
                // For this kind, callback holds the insets. They are shared by the snackbar and
                // fab constraints and by the fab and snackbar offsets.
                val insets = callback as g1_2
                for (index in 0 until snackbarMeasurables.size) {
                    snackbarPlaceables.add(
                        (snackbarMeasurables[index] as h3.l0_2).A(
                            e0.c_2.q0(
                                -insets.d(scope, scope.layoutDirection) - insets.a(scope, scope.layoutDirection),
                                -insets.b(scope),
                                looseConstraints
                            )
                        )
                    )
                }
                var tallestSnackbar: h3.v0_2? = null
                if (snackbarPlaceables.isNotEmpty()) {
                    tallestSnackbar = snackbarPlaceables[0]
                    var maxHeight = tallestSnackbar.b
                    for (index in 1..oj.z_2.f(snackbarPlaceables)) {
                        val placeable = snackbarPlaceables[index]
                        if (maxHeight < placeable.b) {
                            tallestSnackbar = placeable
                            maxHeight = placeable.b
                        }
                    }
                }
                // A height of 0 means no snackbar, which later sets snackbarOffsetFromBottom to 0.
                val snackbarHeight = tallestSnackbar?.b ?: 0
                var widestSnackbar: h3.v0_2? = null
                if (snackbarPlaceables.isNotEmpty()) {
                    widestSnackbar = snackbarPlaceables[0]
                    var maxWidth = widestSnackbar.a_4
                    for (index in 1..oj.z_2.f(snackbarPlaceables)) {
                        val placeable = snackbarPlaceables[index]
                        if (maxWidth < placeable.a_4) {
                            maxWidth = placeable.a_4
                            widestSnackbar = placeable
                        }
                    }
                }
                val snackbarWidth = widestSnackbar?.a_4 ?: 0

                val fabMeasurables = scope.n(g7_2.Fab, state as Function2<*, *, *>)
                val fabPlaceables = ArrayList<h3.v0_2>(fabMeasurables.size)
                for (index in 0 until fabMeasurables.size) {
                    val measured = (fabMeasurables[index] as h3.l0_2).A(
                        e0.c_2.q0(
                            -insets.d(scope, scope.layoutDirection) - insets.a(scope, scope.layoutDirection),
                            -insets.b(scope),
                            looseConstraints
                        )
                    )
                    // Empty fabs are left out.
                    val placeable = if (measured.b == 0 || measured.a_4 == 0) null else measured
                    if (placeable != null) {
                        fabPlaceables.add(placeable)
                    }
                }

                val fabPosition = flags
                val fabPlacement: a7.l_2?
                if (fabPlaceables.isNotEmpty()) {
                    var widestFab: h3.v0_2? = null
                    if (fabPlaceables.isNotEmpty()) {
                        widestFab = fabPlaceables[0]
                        var maxWidth = widestFab.a_4
                        for (index in 1..oj.z_2.f(fabPlaceables)) {
                            val placeable = fabPlaceables[index]
                            if (maxWidth < placeable.a_4) {
                                maxWidth = placeable.a_4
                                widestFab = placeable
                            }
                        }
                    }
                    // The !! cannot fail, because this branch runs only when at least one fab
                    // survived the zero-size filter.
                    val fabWidth = widestFab!!.a_4
                    var tallestFab: h3.v0_2? = null
                    if (fabPlaceables.isNotEmpty()) {
                        tallestFab = fabPlaceables[0]
                        var maxHeight = tallestFab.b
                        for (index in 1..oj.z_2.f(fabPlaceables)) {
                            val placeable = fabPlaceables[index]
                            if (maxHeight < placeable.b) {
                                maxHeight = placeable.b
                                tallestFab = placeable
                            }
                        }
                    }
                    val fabHeight = tallestFab!!.b
                    // Position 0 places the fab at the start edge, positions 2 and 3 at the end
                    // edge, and anything else centred. Let m = scope.k0(f7_2.a), with layoutWidth
                    // 1080 and fabWidth 168. In left-to-right layouts, start is m, end is 1080 - m
                    // - 168, and centre is (1080 - 168) / 2 = 456.
                    val isStart = fabPosition == 0
                    val ltr = e4.k.Ltr
                    val fabLeftOffset = if (isStart) {
                        if (scope.layoutDirection == ltr) {
                            scope.k0(f7_2.a)
                        } else {
                            layoutWidth - scope.k0(f7_2.a) - fabWidth
                        }
                    } else if (fabPosition != 2 && fabPosition != 3) {
                        (layoutWidth - fabWidth) / 2
                    } else if (scope.layoutDirection != ltr) {
                        scope.k0(f7_2.a)
                    } else {
                        layoutWidth - scope.k0(f7_2.a) - fabWidth
                    }
                    fabPlacement = a7.l_2(fabLeftOffset, fabHeight, 7)
                } else {
                    fabPlacement = null
                }

                // For this kind, modifier holds the bottom bar content, which is wrapped before it
                // is subcomposed.
                val bottomBarContent = h2.a_2(modifier as Function2<*, *, *>, 7)
                val bottomBarMeasurables =
                    scope.n(g7_2.BottomBar, g2.a_2(-2146438447, bottomBarContent, true))
                val bottomBarPlaceables = ArrayList<h3.v0_2>(bottomBarMeasurables.size)
                for (index in 0 until bottomBarMeasurables.size) {
                    bottomBarPlaceables.add((bottomBarMeasurables[index] as h3.l0_2).A(looseConstraints))
                }
                var tallestBottomBar: h3.v0_2? = null
                if (bottomBarPlaceables.isNotEmpty()) {
                    tallestBottomBar = bottomBarPlaceables[0]
                    var maxHeight = tallestBottomBar.b
                    for (index in 1..oj.z_2.f(bottomBarPlaceables)) {
                        val placeable = bottomBarPlaceables[index]
                        if (maxHeight < placeable.b) {
                            maxHeight = placeable.b
                            tallestBottomBar = placeable
                        }
                    }
                }
                // This is null, not 0, when there is no bottom bar. The null marks absence for the
                // fab and snackbar offsets and for kind 2.
                val bottomBarHeight: Int? = tallestBottomBar?.b

                val fabOffsetFromBottom: Int? = if (fabPlacement != null) {
                    val fabHeight = fabPlacement.c
                    // Position 3 ignores the bottom bar and sits above insets.b instead. For
                    // example, a bottom bar of 160, a fab of 168 and m = 48 give 160 + 168 + 48 =
                    // 376.
                    if (bottomBarHeight != null && fabPosition != 3) {
                        bottomBarHeight + fabHeight + scope.k0(f7_2.a)
                    } else {
                        scope.k0(f7_2.a) + fabHeight + insets.b(scope)
                    }
                } else {
                    null
                }

                // The snackbar stacks above the fab if there is one, otherwise above the bottom
                // bar, otherwise above insets.b. For example, a 144 snackbar over a 376 fab offset
                // gives 520.
                val snackbarOffsetFromBottom = if (snackbarHeight != 0) {
                    snackbarHeight + (fabOffsetFromBottom ?: bottomBarHeight ?: insets.b(scope))
                } else {
                    0
                }

                // The general constructor maps insets to content, scope to onAction, top bars to
                // state, topBarHeight to flags, bottom bars to callback and bottomBarHeight to
                // modifier. Kind 2 reads them back under those names.
                val bodyContent = InsightsLambda(
                    insets,
                    scope,
                    topBarPlaceables,
                    topBarHeight,
                    bottomBarPlaceables,
                    bottomBarHeight,
                    slot as g2.a_2,
                    2
                )
                val bodyMeasurables =
                    scope.n(g7_2.MainContent, g2.a_2(-1213360416, bodyContent, true))
                val bodyPlaceables = ArrayList<h3.v0_2>(bodyMeasurables.size)
                // The body gets the same constraints as the bars. The bar heights reach it only
                // through the padding built in kind 2.
                for (index in 0 until bodyMeasurables.size) {
                    bodyPlaceables.add((bodyMeasurables[index] as h3.l0_2).A(looseConstraints))
                }
                h3.o0_2.v0(
                    scope,
                    layoutWidth,
                    layoutHeight,
                    e7_2(
                        bodyPlaceables,
                        topBarPlaceables,
                        snackbarPlaceables,
                        bottomBarPlaceables,
                        fabPlacement,
                        layoutWidth,
                        snackbarWidth,
                        insets,
                        scope,
                        layoutHeight,
                        snackbarOffsetFromBottom,
                        bottomBarHeight,
                        fabPlaceables,
                        fabOffsetFromBottom
                    )
                )
            }

            else -> throw IllegalStateException("Unsupported kind $kind")
        }
    }
}
