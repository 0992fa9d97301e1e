/*
 * Collects static helpers for Compose chart and card drawing, text layout ellipsis offsets, trace
 * tag checks, serial descriptor building, select clause setup and conversion of auth factor
 * records to MultiFactorInfo, plus an abstract base that derives step queries from two lookups.
 * The composables pick palette colors by comparing counts or values, then leave sizing and drawing
 * to Compose. The layout helpers only read an existing Layout and return a horizontal offset.
 * isTraceTagEnabled caches its reflection results in the companion fields traceTagApp and
 * isTagEnabledMethod, so later calls reuse them. In the abstract part, d, g, l and m all go
 * through findPrevious and findNext, where -1 is treated as none.
 */
package app.support

import android.graphics.Paint
import android.graphics.Typeface
import android.os.Trace
import android.support.v4.media.session.B
import android.text.Layout
import android.text.TextUtils
import android.util.Log
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.repeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import chart.HeartAgeChartSize
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.firebase_auth_api.zzafq
import com.google.firebase.auth.MultiFactorInfo
import com.google.firebase.auth.PhoneMultiFactorInfo
import com.google.firebase.auth.TotpMultiFactorInfo
import insight.InfoRow
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.ArrayList
import kotlin.math.abs
import app.support.a_2
import app.support.b_2
import app.support.d_2
import app.support.f_2
import app.support.i_2
import theme.Background
import theme.Negative
import theme.NegativeLight
import theme.Neutral
import theme.Positive
import theme.PositiveLight

/**
 * Subclasses supply findPrevious and findNext, and every override below builds on those two,
 * returning -1 when the lookup it relies on finds nothing.
 */
abstract class ChartUtils : u3.e_2 {

    companion object {

        /**
         * Holds the long read from Trace.TRACE_TAG_APP by reflection. It stays 0 until
         * isTraceTagEnabled takes its reflective branch, and it is the argument passed to
         * isTagEnabledMethod.
         */
        @JvmField
        var traceTagApp: Long = 0

        /**
         * Cached handle to Trace.isTagEnabled(long); null means not looked up yet. Whether it is
         * null also decides if isTraceTagEnabled tries Trace.isEnabled first.
         */
        @JvmField
        var isTagEnabledMethod: Method? = null

        @JvmField
        var sharedHolder: x2.f_2? = null

        /**
         * Draws the chart in a centered, padded column whose Canvas takes its size from
         * velviTorChartSize; colors are chosen here and all drawing is handed to
         * drawVelviTorChartContent.
         */
        @Composable
        @JvmStatic
        fun drawVelviTorChart(
            velviTorChartSize: HeartAgeChartSize,
            xLabel: List<String>,
            conditionCount: Int,
            currentConditionCount: Int
        ) {
            // A condition count above the current one selects the Negative palette, otherwise
            // Positive, so equal counts read as positive: 3 vs 2 gives Negative, 2 vs 2 gives
            // Positive.
            val colorsCurrentDay = if (conditionCount > currentConditionCount) {
                listOf(
                    Background,
                    Negative,
                    Neutral,
                    Background
                )
            } else {
                listOf(
                    Background,
                    Positive,
                    Neutral,
                    Background
                )
            }

            // Uses the same comparison as colorsCurrentDay, so the line colors and the day colors
            // always agree.
            val colorDateLables = if (conditionCount > currentConditionCount) {
                listOf(
                    Negative,
                    Neutral
                )
            } else {
                listOf(
                    Positive,
                    Neutral
                )
            }

            // With no start or end given, the gradient runs across the whole drawing area by
            // Compose's defaults.
            val lineBrush = Brush.linearGradient(colorDateLables)

            Column(
                modifier = Modifier
                    .wrapContentSize()
                    .padding(horizontal = 24.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {

                // The padding comes after size, so the drawing area inside the Canvas is 32dp
                // narrower than velviTorChartSize.width.
                Canvas(
                    modifier = Modifier
                        .size(velviTorChartSize.width, velviTorChartSize.height)
                        .padding(horizontal = 16.dp)
                ) {
                    drawVelviTorChartContent(
                        velviTorChartSize,
                        xLabel,
                        lineBrush,
                        conditionCount,
                        currentConditionCount,
                        colorsCurrentDay
                    )
                }
            }

        }

        /**
         * Shows progress as three pills joined by dividers. A pill is solid when conditionCount is
         * above its zero-based index, and it animates a partial fill when conditionCount equals
         * that index. With conditionCount 1, Day 1 is solid, Day 2 fills left to right over 500 ms
         * and Day 3 stays white.
         */
        @Composable
        @JvmStatic
        fun drawDayLabels(
            modifier: Modifier,
            conditionCount: Int
        ) {
            // Starts at 0 so the first frame shows an empty fill before the effect raises the
            // target.
            val progress = remember { mutableFloatStateOf(0f) }
            // Keyed on the value: the first run sets it to 1, which restarts the effect once; that
            // second run writes the same 1, so the state settles after a single change.
            LaunchedEffect(progress.floatValue) {
                progress.floatValue = 1f
            }
            // A single iteration plays the 0-to-1 sweep once in 500 ms at constant speed; the
            // value sets the width of each partial fill below.
            val animatedProgress = animateFloatAsState(
                targetValue = progress.floatValue,
                animationSpec = repeatable(
                    iterations = 1,
                    animation = tween(durationMillis = 500, easing = LinearEasing)
                ),
                label = ""
            )

            Row(modifier = modifier) {
                // Day 1 pill, solid Positive once conditionCount is above 0 and white otherwise.
                Box(
                    modifier = Modifier
                        .border(1.dp, Positive, CircleShape)
                        .clip(CircleShape)
                        .wrapContentSize()
                        .background(if (conditionCount > 0) Positive else Color.White),
                    contentAlignment = Alignment.Center
                ) {
                    // Animated fill of the day that is currently in progress
                    Box(
                        modifier = Modifier
                            .matchParentSize()
                            .drawBehind {
                                // Only the day in progress gets the partial fill, whose width is
                                // size.width times the animated value; halfway through, at 0.5, it
                                // covers half the pill.
                                if (conditionCount == 0) {
                                    drawRect(
                                        color = Positive,
                                        size = size.copy(width = size.width * animatedProgress.value)
                                    )
                                }
                            }
                    )
                    // The text is white on a solid pill and Positive on a white one.
                    Text(
                        text = "Day 1",
                        modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
                        color = if (conditionCount == 0) Positive else Color.White,
                        style = MaterialTheme.typography.titleSmall
                    )
                }
                // weight(1f) on each divider splits the leftover row width equally between the two
                // gaps.
                HorizontalDivider(
                    modifier = Modifier
                        .weight(1f)
                        .padding(vertical = 8.dp),
                    color = Positive
                )
                // Day 2 pill, solid once conditionCount exceeds 1.
                Box(
                    modifier = Modifier
                        .border(1.dp, Positive, CircleShape)
                        .clip(CircleShape)
                        .wrapContentSize()
                        .background(if (conditionCount > 1) Positive else Color.White),
                    contentAlignment = Alignment.Center
                ) {
                    Box(
                        modifier = Modifier
                            .matchParentSize()
                            .drawBehind {
                                // Day 2 is in progress when conditionCount is 1.
                                if (conditionCount == 1) {
                                    drawRect(
                                        color = Positive,
                                        size = size.copy(width = size.width * animatedProgress.value)
                                    )
                                }
                            }
                    )
                    // Positive for counts 0 and 1 and white from 2 up, matching the background
                    // test above.
                    Text(
                        text = "Day 2",
                        modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
                        color = if (conditionCount < 2) Positive else Color.White,
                        style = MaterialTheme.typography.titleSmall
                    )
                }
                HorizontalDivider(
                    modifier = Modifier
                        .weight(1f)
                        .padding(vertical = 8.dp),
                    color = Positive
                )
                // Day 3 is solid from conditionCount 3 upward.
                Box(
                    modifier = Modifier
                        .border(1.dp, Positive, CircleShape)
                        .clip(CircleShape)
                        .wrapContentSize()
                        .background(if (conditionCount > 2) Positive else Color.White),
                    contentAlignment = Alignment.Center
                ) {
                    Box(
                        modifier = Modifier
                            .matchParentSize()
                            .drawBehind {
                                // Partial fill applies when conditionCount is 2.
                                if (conditionCount == 2) {
                                    drawRect(
                                        color = Positive,
                                        size = size.copy(width = size.width * animatedProgress.value)
                                    )
                                }
                            }
                    )
                    // White from 3 up, matching the fill test.
                    Text(
                        text = "Day 3",
                        modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
                        color = if (conditionCount >= 3) Color.White else Positive,
                        style = MaterialTheme.typography.titleSmall
                    )
                }
            }
        }


        /**
         * The card hands onClick to the modifier B, while the text carries its own clickable with
         * onInfoClick.
         */
        @Composable
        @JvmStatic
        fun drawInfoRow(
            info: InfoRow,
            onInfoClick: () -> Unit,
            onClick: () -> Unit
        ) {
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
                    .B { onClick() },
                colors = CardDefaults.cardColors(containerColor = Color.White),
                elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
            ) {
                // The string template calls info.toString(), so what is shown depends on InfoRow's
                // toString.
                Text(
                    text = "$info",
                    modifier = Modifier.clickable(onClick = onInfoClick)
                )
            }
        }

        /**
         * Same card as drawInfoRow, with a horizontal gradient behind the text chosen by comparing
         * info.breakValue with info.value.
         */
        @Composable
        @JvmStatic
        fun drawInfoRowWithGradient(
            info: InfoRow,
            onInfoClick: () -> Unit,
            onClick: () -> Unit
        ) {
            // Determine the gradient colors based on `breakValue`
            val gradientBrush = remember(info.breakValue, info.value) {
                // Keyed on both values, so the pair is recomputed only when either changes. A
                // breakValue above value picks Negative: 80 against 70 gives Negative, and 70
                // against 70 gives Positive.
                if (info.breakValue > info.value) {
                    listOf(
                        Negative,
                        NegativeLight
                    )
                } else {
                    listOf(
                        Positive,
                        PositiveLight
                    )
                }
            }

            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
                    .B { onClick() },
                colors = CardDefaults.cardColors(containerColor = Color.White),
                elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
            ) {
                // Content inside the card, using the gradient background
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Brush.horizontalGradient(gradientBrush))
                ) {
                    Text(
                        text = "$info",
                        modifier = Modifier.clickable(onClick = onInfoClick)
                    )
                }
            }
        }

        /**
         * Builds a serial descriptor with the given name, kind and type parameters.
         */
        @JvmStatic
        fun buildSerialDescriptor(
            serialName: String,
            kind: r1.j_2,
            vararg typeParameters: vk.g_2,
            builder: vk.a_2.() -> Unit
        ): vk.h_2 {
            // Both checks run before the builder lambda, so a blank name or the kind vk.l_2.c
            // throws IllegalArgumentException without ever calling builder.
            require(serialName.isNotBlank()) { "Blank serial names are prohibited" }
            require(kind != vk.l_2.c) { "For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead" }
            // apply runs the caller's builder on a fresh vk.a_2; the size of its c is read only
            // afterwards, so elements added by builder are counted.
            val sdBuilder = vk.a_2(serialName).apply(builder)
            // Passes the name, the kind, the count taken from sdBuilder.c, the type parameters
            // copied into a list, and the builder itself.
            return vk.h_2(
                serialName, kind,
                sdBuilder.c.size, typeParameters.toList(),
                sdBuilder
            )
        }

        /**
         * Builds a serial descriptor without configuring any elements.
         */
        @JvmStatic
        fun buildDefaultDescriptor(
            serialName: String,
            kind: r1.j_2,
            vararg typeParameters: vk.g_2,
        ): vk.h_2 {
            // The same checks apply; the empty lambda leaves the builder as constructed.
            return buildSerialDescriptor(serialName, kind, *typeParameters) {}
        }

        /**
         * All edges are inclusive: x must lie in [a, c] and y in [b, d]. With a=0, b=0, c=10, d=5,
         * the point (10, 5) is inside and (10.1, 5) is not.
         */
        @JvmStatic
        fun isPointInBounds(bounds: q2.d_2, x: Float, y: Float) =
            x <= bounds.c && bounds.a <= x && y <= bounds.d && bounds.b <= y

        /**
         * Returns a Typeface style constant. The weight test compares style.a with x3.l_2.b.a, and
         * the style test passes bits and 1 to x3.j_2.a.
         */
        @JvmStatic
        fun computeAlignmentFlags(style: x3.l_2, bits: Int): Int {
            // Maps the font weight and the font style to a Typeface style constant
            val weightMatch = style.a >= x3.l_2.b.a
            val styleMatch = x3.j_2.a(bits, 1)
            return when {
                // Both tests true gives BOLD_ITALIC, neither gives NORMAL.
                weightMatch && styleMatch -> Typeface.BOLD_ITALIC
                weightMatch -> Typeface.BOLD
                styleMatch -> Typeface.ITALIC
                else -> Typeface.NORMAL
            }
        }

        /**
         * Returns how far to shift an ellipsized left-to-right line whose left edge starts before
         * 0, so that its ellipsis lines up with the layout width; in every other case it returns
         * 0.
         */
        @JvmStatic
        fun getEllipsisLeftShift(layout: Layout, line: Int, offsetPaint: Paint): Float {
            // Getting the line left x position considering all line indents
            val lineLeft = layout.getLineLeft(line)
            // If the line is not marked as ellipsized right away
            if (layout.getEllipsisCount(line) <= 0 ||
                layout.getParagraphDirection(line) != 1 || lineLeft >= 0
            ) {
                // No shift is needed when there is no ellipsis, when the paragraph direction is
                // not 1, or when the line starts at or after 0.
                return 0f
            }

            // Getting the ellipsis x position, knowing that the lineLeft is negative here
            // (lineLeft is the position where the cursor will start writting the line, which can be
            // at a position < 0 in this case)
            val lineStartOffset = layout.getLineStart(line)
            // Subtracting the negative lineLeft moves x into the line's own frame: a primary
            // horizontal of 60 with lineLeft -20 puts the ellipsis start at 80.
            val ellipsisLeftX =
                layout.getPrimaryHorizontal(lineStartOffset + layout.getEllipsisStart(line)) - lineLeft

            // Compute the point where the ellipsis stops, (right position of the ellipsis text box)
            val ellipsisRightPoint = ellipsisLeftX + offsetPaint.measureText("…")

            // Centered lines take only half of the leftover space. Continuing the example with
            // width 100 and an ellipsis 10 wide, the right point is 90, so the shift is 20 + 10 =
            // 30, or 20 + 5 = 25 when centered.
            return when (layout.getParagraphAlignment(line)) {
                Layout.Alignment.ALIGN_CENTER -> abs(lineLeft) +
                        (layout.width - ellipsisRightPoint) / 2.0f

                else ->
                    abs(lineLeft) + (layout.width - ellipsisRightPoint)
            }
        }

        // RTL
        @JvmStatic
        fun getEllipsisRightShift(layout: Layout, line: Int, offsetPaint: Paint): Float {
            // If the line is not marked as ellipsized right away
            // or the direction is not RTL
            // or lines are already 'correct'(there's no overflow on the right side),
            // then, we don't need to do anything.
            if (layout.getEllipsisCount(line) <= 0 ||
                layout.getParagraphDirection(line) != -1 || layout.width >= layout.getLineRight(line)
            ) {
                return 0f
            }

            // Getting the ellipsis x position
            val lineStartOffset = layout.getLineStart(line)
            // Unlike the left-to-right case, this position is used without any lineLeft
            // correction.
            val ellipsisLeftX =
                layout.getPrimaryHorizontal(lineStartOffset + layout.getEllipsisStart(line))
            // Distance from the ellipsis start to the right edge of the line
            val pos = layout.getLineRight(line) - ellipsisLeftX
            val ellipsisLength = offsetPaint.measureText("…")
            // extra is the span from the ellipsis start to the line's right end, plus one ellipsis
            // width.
            val extra = pos + ellipsisLength

            // With width 100, line right 130, ellipsis start 110 and ellipsis width 10, extra is
            // 30. The default branch returns 100 - 130 - 70 = -100, and the centered one returns
            // 100 - 130 - 35 = -65.
            return when (layout.getParagraphAlignment(line)) {
                Layout.Alignment.ALIGN_CENTER -> layout.width - layout.getLineRight(line) -
                        (layout.width - extra) / 2.0f

                else ->
                    layout.width - layout.getLineRight(line) - (layout.width - extra)
            }
        }

        /**
         * Reports whether app-level tracing is on. It tries Trace.isEnabled first and falls back
         * to calling Trace.isTagEnabled(TRACE_TAG_APP) by reflection.
         */
        @JvmStatic
        fun isTraceTagEnabled(): Boolean {
            try {
                // Trace.isEnabled is tried only while no handle is cached; once isTagEnabledMethod
                // is set, every call goes straight to the reflective path.
                if (isTagEnabledMethod == null) {
                    return Trace.isEnabled()
                }
            } catch (e: NoSuchMethodError) {
                // Trace.isEnabled is not available; fall back to reflection below.
            } catch (e: NoClassDefFoundError) {
                // Trace.isEnabled is not available; fall back to reflection below.
            }

            // Reached when Trace.isEnabled is missing at run time, or when a handle is already
            // cached.
            return try {
                if (isTagEnabledMethod == null) {
                    // The field is read before the method is looked up, so traceTagApp is already
                    // filled whenever the handle is non-null.
                    traceTagApp = Trace::class.java.getField("TRACE_TAG_APP").getLong(null)
                    isTagEnabledMethod = Trace::class.java.getMethod("isTagEnabled", java.lang.Long.TYPE)
                }
                // The method is static, so the receiver is null; a non-Boolean return would throw
                // ClassCastException, which the generic catch turns into false.
                val result = isTagEnabledMethod!!.invoke(null, traceTagApp) as Boolean
                result
            } catch (e: Exception) {
                // Failures thrown inside isTagEnabled itself reach the caller: a RuntimeException
                // cause is rethrown as is, and any other cause is wrapped in a new
                // RuntimeException.
                if (e is InvocationTargetException) {
                    val cause = e.cause
                    if (cause is RuntimeException) {
                        throw cause
                    } else {
                        throw RuntimeException(cause)
                    }
                }
                // Lookup failures, such as a missing field or method, are logged at verbose level
                // and give false. If the method lookup failed, isTagEnabledMethod stays null, so
                // the next call repeats the lookup.
                Log.v("Trace", "Unable to call isTagEnabled via reflection", e)
                false
            }
        }

        /**
         * Builds a d_2 clause from select, b_2(timeMillis), a_2.a and two values from i_2, then
         * passes it to select.f with false.
         */
        @JvmStatic
        fun runSelect(select: f_2, timeMillis: Long, block: Function1<*, *>) {
            val onTimeout = b_2(timeMillis)
            // These casts are unchecked: a_2.a must be an ak.l_2 and block must be a tj.i_2, or
            // ClassCastException is thrown before select.f runs.
            val registration = a_2.a as ak.l_2
            val clause = d_2(select, onTimeout, registration, i_2.a, i_2.f, block as tj.i_2, null)
            select.f(clause, false)
        }

        /**
         * Converts one record into a MultiFactorInfo subtype or null. A non-empty zze() gives
         * PhoneMultiFactorInfo; otherwise a non-null zzb() gives TotpMultiFactorInfo; otherwise
         * the result is null.
         */
        @JvmStatic
        fun toMultiFactorInfo(zzafq: zzafq?): MultiFactorInfo? {
            if (zzafq == null) {
                return null
            }

            // PhoneMultiFactorInfo
            if (!TextUtils.isEmpty(zzafq.zze())) {
                // Arguments go in the order zza, zzd, zzc, zze, which differs from the TOTP branch
                // below.
                return PhoneMultiFactorInfo(
                    zzafq.zza(),
                    zzafq.zzd(),
                    zzafq.zzc(),
                    Preconditions.checkNotEmpty(zzafq.zze())
                )
            }

            // TotpMultiFactorInfo
            return if (zzafq.zzb() != null) {
                // Arguments go in the order zzd, zzc, zza, zzb. Because the phone check runs
                // first, a record with both values becomes a PhoneMultiFactorInfo.
                TotpMultiFactorInfo(
                    zzafq.zzd(), zzafq.zzc(), zzafq.zza(),
                    Preconditions.checkNotNull(zzafq.zzb(), "totpInfo cannot be null.")
                )
            } else {
                null
            }
        }

        @JvmStatic
        fun toMultiFactorInfoList(zzafqList: List<zzafq>?): ArrayList<MultiFactorInfo> {
            // Null and empty input both give a new, empty, mutable list, never null.
            if (zzafqList == null || zzafqList.isEmpty()) {
                return ArrayList<MultiFactorInfo>()
            }

            val result = ArrayList<MultiFactorInfo>()
            // Records that map to null are dropped and order is kept: three records, one with
            // neither zze nor zzb, give a list of two.
            for (zzafq in zzafqList) {
                val multiFactorInfo: MultiFactorInfo? = ChartUtils.toMultiFactorInfo(zzafq)
                if (multiFactorInfo != null) {
                    result.add(multiFactorInfo)
                }
            }

            return result
        }
    }

    /**
     * Returns the previous position only when yet another one exists before it. With
     * findPrevious(5)=4 and findPrevious(4)=3 the result is 4; if findPrevious(4) is -1 the result
     * is -1.
     */
    override fun d(current: Int): Int {
        val previous = findPrevious(current)
        return if (previous != -1) {
            if (findPrevious(previous) != -1) {
                previous
            } else {
                -1
            }
        } else {
            -1
        }
    }

    /**
     * Mirrors d using findNext: the next position is returned only if a further next exists after
     * it, otherwise -1.
     */
    override fun g(current: Int): Int {
        val next = findNext(current)
        return if (next != -1) {
            if (findNext(next) != -1) {
                next
            } else {
                -1
            }
        } else {
            -1
        }
    }

    /**
     * Passes straight to findNext, so unlike g it needs only one step to exist.
     */
    override fun l(current: Int): Int {
        return findNext(current)
    }

    /**
     * Direct findPrevious, without the two-step check in d.
     */
    override fun m(current: Int): Int {
        return findPrevious(current)
    }

    /**
     * Implementations return -1 when current has no earlier position, and d and m rely on that
     * value.
     */
    abstract fun findPrevious(current: Int): Int

    /**
     * Same -1 rule for the next position, which g and l rely on.
     */
    abstract fun findNext(current: Int): Int

}
