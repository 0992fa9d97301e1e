/*
 * Holds Compose screens for a survey feedback prompt and a heart-age result page, rows of labelled
 * or linked text, and a set of standalone helpers: Json-only serializer guards, image scale math,
 * a component dependency-cycle check, text-selection slicing, small list and string utilities, a
 * binary mesh parser and a reflective builder lookup. The survey screens share three remembered
 * state holders, and one Boolean picks which of two animated panels is shown. The result screen
 * derives a gradient pair and a four-value boundary list from the ages and passes both, with the
 * info object, to resultContent. The mesh parser reads a header, optionally inflates the payload,
 * and then walks size-prefixed atoms that are decoded with bit-packed zig-zag indices.
 */
package app.screens2

import androidx.appcompat.widget.q0_2
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.di.StringIds
import app.dailycontent.WeightSheetLambda
import app.velvitor.data.VelviTorInfo
import app.syvolio.resultContent
import app.syvolio.supportContent
import app.function.ScaleType
import app.heartrate.ui2.UiHelpers
import components.Component
import components.ComponentNode
import components.DependencyCycleException
import components.DependencyKey
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import androidx.media3.common.util.ParsableBitArray
import androidx.media3.common.util.ParsableByteArray
import androidx.media3.common.util.Util as VideoUtil
import notes.NoteCard
import projection.Mesh
import theme.BeAlign
import java.lang.reflect.Constructor
import java.lang.reflect.Method
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.zip.Inflater
import kotlin.math.ceil
import kotlin.math.ln
import kotlin.math.max
import kotlin.math.min

/**
 * Creates the shared state and stacks the two panels; because each panel's visibility is the
 * opposite of the other's, only one is visible once any animation has settled.
 */
@Composable
fun showSurveyFeedback(
    no: () -> Unit,
    yes: () -> Unit,
    emailClick: () -> Unit
) {
    // Starts true, so the question panel is shown first and the support panel stays hidden until
    // something sets this to false.
    val showThanks = remember { mutableStateOf(true) }
    val tafirTitle = remember { mutableIntStateOf(StringIds.did_you_find_the_answer_you_were_looking_for) }
    val tafirResult = remember { mutableIntStateOf(StringIds.survey_answers_yes) }

    // The title and result ids are passed as mutable holders, so the question panel and the
    // support panel read and write the same values.
    showVisibilityToggle(showThanks, tafirTitle, tafirResult, no, yes)
    showAnswerDetails(showThanks, tafirTitle, tafirResult, emailClick)
}

@Composable
fun showAnswerDetails(
    showThanks: MutableState<Boolean>,
    tafirTitle: MutableIntState,
    tafirResult: MutableIntState,
    emailClick: () -> Unit
) {
    // Visible only while showThanks is false, which is the inverse of showVisibilityToggle.
    AnimatedVisibility(visible = showThanks.value.not()) {
        supportContent(tafirTitle, tafirResult, emailClick)()
    }
}

/**
 * Draws an optional title and an optional text on one row; with both null the row is empty but
 * still takes the start and top padding.
 */
@Composable
fun labeledText(
    title: String? = null,
    text: String? = null,
    start: Float = 0f
) {
    Row(
        modifier = Modifier.padding(start = start.dp, top = 4.dp)
    ) {
        title?.let {
            Text(
                text = it,
                style = MaterialTheme.typography.bodyLarge.copy(color = BeAlign.labelText)
            )
            // The 4 dp gap is added only when a title exists, so a text with no title starts right
            // at the padding.
            Spacer(
                modifier = Modifier.width(4.dp)
            )
        }
        text?.let {
            Text(
                text = it,
                style = MaterialTheme.typography.bodyLarge.copy(color = BeAlign.labelText)
            )
        }
    }
}

@Composable
fun showVisibilityToggle(
    showThanks: MutableState<Boolean>,
    tafirTitle: MutableIntState,
    tafirResult: MutableIntState,
    no: () -> Unit,
    yes: () -> Unit
) {
    // Visible while showThanks is true; WeightSheetLambda receives the flag and both ids along
    // with the no and yes callbacks.
    AnimatedVisibility(visible = showThanks.value) {
        WeightSheetLambda(tafirTitle, no, showThanks, tafirResult, yes)
    }
}

/**
 * Lays out the heart-age result page: toolbar, a white card with resultContent, the title and
 * description from the info's string ids, and a note card pinned to the bottom.
 */
@Composable
fun showVelviTorResult(
    velviTorInfo: VelviTorInfo,
    onBack: () -> Unit
) {
    // remember has no key, so the gradient is fixed from the first velviTorInfo seen in this
    // composition and is not recomputed if a different object arrives later.
    val setVelviTor = remember {
        // A real age strictly above the predicted age picks the positive pair; equal ages fall to
        // the negative pair.
        if (velviTorInfo.realAge > velviTorInfo.predictedAge) {
            listOf(
                BeAlign.positiveGradientStart,
                BeAlign.positiveGradientEnd
            )
        } else {
            listOf(
                BeAlign.negativeGradientStart,
                BeAlign.negativeGradientEnd
            )
        }
    }

    // Same keyless remember, so the boundary list is built once, e.g. realAge 50 and predictedAge
    // 45 give [51, 50, 45, 44].
    val velviTorList = remember { mutableStateOf(buildBoundaryList(velviTorInfo.realAge, velviTorInfo.predictedAge)) }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding()
            .navigationBarsPadding()
            .background(BeAlign.background),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        UiHelpers.Toolbar(
            title = stringResource(StringIds.your_heart_age),
            onBack = onBack
        )

        Card(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            colors = CardDefaults.cardColors(containerColor = Color.White),
            elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
        ) {
            resultContent(velviTorInfo, velviTorList, setVelviTor)()
        }

        Spacer(modifier = Modifier.height(16.dp))

        Text(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            text = stringResource(velviTorInfo.title),
            style = MaterialTheme.typography.titleMedium,
            color = BeAlign.bodyText,
            textAlign = TextAlign.Start
        )

        Text(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            text = stringResource(velviTorInfo.description),
            style = MaterialTheme.typography.bodyLarge,
            color = BeAlign.bodyText,
            textAlign = TextAlign.Start
        )

        // The weighted spacer takes all the free height in the Column, which pushes the NoteCard
        // and the last spacer to the bottom of the screen.
        Spacer(
            modifier = Modifier.weight(1f)
        )

        NoteCard(
            title = stringResource(StringIds.important),
            text = stringResource(StringIds.heart_age_important_note)
        )

        Spacer(
            modifier = Modifier.height(16.dp)
        )
    }
}

/**
 * Formats the string resource with link as its argument, then styles and tags that link span so
 * only taps inside it call onClick.
 */
@Composable
fun showLinkText(
    modifier: Modifier = Modifier,
    title: String? = null,
    start: Float = 0f,
    fullTextStringRes: Int,
    link: String,
    onClick: () -> Unit,
    textAlign: TextAlign = TextAlign.Start
) {
    val fullText = stringResource(fullTextStringRes, link)
    // indexOf finds the first occurrence, so if link also appears earlier in the surrounding text,
    // that earlier copy is the one styled and made clickable.
    val linkStart = fullText.indexOf(link)
    val linkEnd = link.length + linkStart

    val linkFontStyle = MaterialTheme.typography.bodyLarge.fontStyle
    val linkFontSize = MaterialTheme.typography.bodyLarge.fontSize
    val linkColor = BeAlign.link

    val annotatedString = buildAnnotatedString {
        append(fullText)
        addStyle(
            style = SpanStyle(
                color = linkColor,
                fontSize = linkFontSize,
                fontWeight = FontWeight.SemiBold,
                fontStyle = linkFontStyle,
                textDecoration = TextDecoration.Underline
            ),
            start = linkStart,
            end = linkEnd
        )
        // The tag and the annotation are both the link text itself; the click handler looks up
        // that same tag.
        addStringAnnotation(
            tag = link,
            annotation = link,
            start = linkStart,
            end = linkEnd
        )
    }

    Row(
        modifier = modifier.padding(start = start.dp, top = 4.dp)
    ) {
        title?.let {
            Text(
                text = it,
                style = MaterialTheme.typography.bodyLarge.copy(color = BeAlign.labelText)
            )

            Spacer(
                modifier = Modifier.width(4.dp)
            )
        }
        // onClick receives a character offset; asking for annotations between offset and offset
        // returns a hit only when the tap lies inside the link range, so taps elsewhere do
        // nothing.
        ClickableText(
            text = annotatedString,
            style = MaterialTheme.typography.bodyLarge.copy(
                color = BeAlign.bodyText,
                textAlign = textAlign
            ),
            onClick = { offset ->
                annotatedString.getStringAnnotations(tag = link, start = offset, end = offset)
                    .firstOrNull()
                    ?.let { onClick() }
            }
        )
    }
}

/**
 * Throws IllegalStateException unless the receiver is a JsonEncoder; it returns nothing, so
 * callers that need the JsonEncoder must cast again.
 */
internal fun Encoder.requireJsonEncoder() {
    this as? JsonEncoder ?: throw IllegalStateException(
        "This serializer can be used only with Json format." +
                "Expected Encoder to be JsonEncoder, got ${this::class}"
    )
}

// Returns 1, 2 or 3 when the entry's key is below, equal to or above [key].
fun relativePosition(
    first: Int,
    second: Int,
    ordering: KeyOrdering,
    key: Long,
    entry: KeyedEntry?
): Int {
    // With an entry the ordering's comparator decides, e.g. entry key 5 against key 7 compares
    // negative and yields 1.
    return if (entry != null) {
        val compare = ordering.comparator.compare(entry.key, key)
        if (compare < 0) 1 else if (compare > 0) 3 else 2
    } else {
        // Without an entry the result comes from Positions.compareIndices on the two indices
        // instead.
        Positions.compareIndices(first, second)
    }
}

/**
 * Same guard as requireJsonEncoder, but it returns the cast JsonDecoder.
 */
internal fun Decoder.requireJsonDecoder(): JsonDecoder {
    return this as? JsonDecoder ?: throw IllegalStateException(
        "This serializer can be used only with Json format." +
                "Expected Decoder to be JsonDecoder, got ${this::class}"
    )
}

/**
 * Gives one uniform factor for both axes: for a 200x100 source into 100x100, X is 0.5 and Y is
 * 1.0, so CENTER_CROP returns 1.0, filling the target, and CENTER_INSIDE returns 0.5, fitting
 * inside it.
 */
internal fun computeScaleFactor(
    srcWidth: Int,
    srcHeight: Int,
    dstWidth: Int,
    dstHeight: Int,
    scaleType: ScaleType
): Double {
    // The division is in Double, so a zero source size yields Infinity or NaN rather than
    // throwing.
    val scaleFactorX = dstWidth.toDouble() / srcWidth
    val scaleFactorY = dstHeight.toDouble() / srcHeight
    return when (scaleType) {
        ScaleType.CENTER_CROP -> max(scaleFactorX, scaleFactorY)
        ScaleType.CENTER_INSIDE -> min(scaleFactorX, scaleFactorY)
    }
}

/**
 * Builds a graph linking each component to the components that provide its dependencies, then
 * peels off nodes with no dependents; if fewer nodes are peeled than the list holds, it throws
 * DependencyCycleException. The list itself is not reordered here.
 */
internal fun ArrayList<Component>.sortByDependencies() {
    val componentsPerInterface = HashMap<DependencyKey, MutableSet<ComponentNode>>(this.size)
    for (component in this) {
        val node = ComponentNode(component)
        for (iface in component.providedInterfaces) {
            // A component whose type is non-zero registers its interfaces under the inject-flagged
            // key, which keeps them apart from plain providers of the same interface.
            val inject = (component.type != 0)
            val apiDep = DependencyKey(iface, inject)
            val componentSet = componentsPerInterface.getOrPut(apiDep) { HashSet() }
            // Plain providers must be unique per interface: a second one throws, while any number
            // of inject-flagged providers may share a key.
            if (componentSet.isEmpty() || inject) {
                componentSet.add(node)
                continue
            }
            throw IllegalArgumentException("Multiple components provide $iface.")
        }
    }

    for (componentNode in componentsPerInterface.values.flatten()) {
        for (dependency in componentNode.component.dependencies) {
            // Dependencies with a non-zero injection value add no edge, and a dependency with no
            // registered provider is skipped by the continue below.
            if ((dependency.injection != 0)) continue
            // A dependency of type 2 is looked up under the inject-flagged key, so it links to
            // every inject-flagged provider of that interface.
            val result = dependency.type == 2
            val components = componentsPerInterface[DependencyKey(dependency.target, result)] ?: continue
            for (componentToDependencyNode in components) {
                componentNode.dependencies.add(componentToDependencyNode)
                componentToDependencyNode.dependents.add(componentNode)
            }
        }
    }
    // Collects every distinct node; it is not pruned during the walk and is used only for
    // reporting after it.
    val nonVisitedComponents = HashSet<ComponentNode>().apply {
        for (values in componentsPerInterface.values) {
            this.addAll(values)
        }
    }
    // Nodes nothing depends on are the starting points of the walk.
    val entryPoints = HashSet<ComponentNode>().apply {
        for (component in nonVisitedComponents) {
            if (component.dependents.isEmpty()) {
                add(component)
            }
        }
    }
    var processedComponentCount = 0
    // Removing a node drops it from each dependency's dependents; a dependency joins the queue
    // once its last dependent is gone, so a node in a cycle never reaches an empty set.
    while (entryPoints.isNotEmpty()) {
        val removed = entryPoints.iterator().next()
        entryPoints.remove(removed)
        processedComponentCount++
        for (node in removed.dependencies) {
            node.dependents.remove(removed)
            if (node.dependents.isEmpty()) {
                entryPoints.add(node)
            }
        }
    }
    // The check compares against the list size, so a component that provides no interface, and so
    // has no node, also makes the counts differ.
    if (processedComponentCount != this.size) {
        var componentNames = ArrayList<Component>()
        for (componentNode in nonVisitedComponents) {
            // Only nodes that still have both dependents and dependencies are reported as cycle
            // members.
            if (!componentNode.dependents.isEmpty() && !componentNode.dependencies.isEmpty()) {
                componentNames.add(componentNode.component)
            }
        }
        throw DependencyCycleException(componentNames)
    }
}

/**
 * Takes count items from startIndex and wraps around the end, e.g. start 3, count 4 over five
 * items gives indices 3, 4, 0, 1.
 */
fun <T> takeCyclic(startIndex: Int, count: Int, list: List<T>): ArrayList<T> {
    val result = arrayListOf<T>()
    for (i in 0..<count) {
        // An empty list with count above zero divides by zero, and a negative startIndex gives a
        // negative remainder that the list access rejects.
        val index = (startIndex + i) % list.size
        val container = list[index]
        result.add(container)
    }
    return result
}

/**
 * Clamps taps outside the text vertically: above the top maps to 0, at or below the bottom maps to
 * the text length, and anything else asks the paragraph for the nearest character.
 */
internal fun offsetToCharIndex(offset: Offset, layoutResult: TextLayoutResult): Int {
    return when {
        offset.y <= 0f -> 0
        offset.y >= layoutResult.multiParagraph.height -> layoutResult.layoutInput.text.text.length
        else -> layoutResult.multiParagraph.getOffsetForPosition(offset)
    }
}

/**
 * Get Original Text, Current Selected Text
 * @param value Original TextValue
 * @return Selected Text of TextValue
 */
internal fun getSelectedText(
    value: TextFieldValue
): AnnotatedString {
    // min and max are used so that a backward selection, with its anchor after the cursor, gives
    // the same slice; an empty selection gives an empty string.
    return value.annotatedString.subSequence(
        value.selection.min,
        value.selection.max
    )
}

/**
 * Get Original Text, Non Selected Text after Selected Text of original Text.
 * @param value Original TextValue
 * @param charCount Number of Chars required
 * @return chunk of rest of Non Selected Text started after Selected Text.
 */
internal fun getTextAfter(
    value: TextFieldValue,
    charCount: Int
): AnnotatedString {
    // The end is clamped to the text length, e.g. "hello world" with selection 2..4 and charCount
    // 3 yields "o w", while a charCount of 20 stops at the end.
    return value.annotatedString.subSequence(
        value.selection.max,
        min(value.selection.max + charCount, value.annotatedString.text.length)
    )
}

/**
 * Get Original Text, Non Selected Text before Selected Text of original Text.
 * @param value Original TextValue
 * @param charCount Number of Chars required
 * @return chunk of rest of Non Selected Text above Selected Text.
 */
internal fun getTextBefore(
    value: TextFieldValue, charCount: Int
): AnnotatedString {
    // The start is clamped at zero, so asking for more characters than exist before the selection
    // returns everything from the beginning.
    return value.annotatedString.subSequence(
        max(0, value.selection.min - charCount),
        value.selection.min
    )
}

/**
 * Returns one below the smaller age, the smaller, the larger and one above the larger, e.g. 40 and
 * 45 give [39, 40, 45, 46].
 */
internal fun buildBoundaryList(age: Int, velviTor: Int): List<Int> {
    val min = if (age < velviTor) age else velviTor
    val max = if (age > velviTor) age else velviTor

    val list = listOf(min - 1, min, max, max + 1)
    // Only age greater than velviTor reverses the order; equal values give [n-1, n, n, n+1] in
    // ascending order.
    return if (age > velviTor) list.reversed() else list
}

/**
 * Alternates characters starting with s1, so s1 must be as long as s2 or exactly one longer, e.g.
 * "abc" and "xy" give "axbyc"; any other length gap throws.
 */
internal fun interleave(s1: String, s2: String): String {
    val lengthDiff = s1.length - s2.length
    if (lengthDiff < 0 || lengthDiff > 1) {
        throw IllegalArgumentException("Invalid input received")
    }
    return buildString(s2.length + s1.length) {
        for (i in s1.indices) {
            append(s1[i])
            if (s2.length > i) {
                append(s2[i])
            }
        }
    }
}

/**
 * Returns null on any malformed header, atom size, count or index, and an empty list when the
 * payload holds no atoms.
 */
internal fun parseCurveData(input: ParsableByteArray): ArrayList<Mesh>? {
    var source = input
    // The first byte must be zero, and the next seven header bytes are skipped before the encoding
    // word.
    if (input.readUnsignedByte() != 0) return null
    input.skipBytes(7)
    val encoding = input.readInt()
    if (encoding == 1684433976) {
        // 'dfl8': the payload is deflate-compressed
        source = ParsableByteArray()
        // The argument true makes the Inflater expect raw deflate data with no zlib header; end in
        // the finally block frees its native memory even when inflating fails.
        val inflater = Inflater(true)
        try {
            if (!VideoUtil.inflate(input, source, inflater)) return null
        } finally {
            inflater.end()
        }
    } else if (encoding != 1918990112) {
        // Neither 'dfl8' nor 'raw '
        return null
    }

    val m = ArrayList<Mesh>()

    var position = source.position
    val limit = source.limit()
    while (position < limit) {
        // The atom size counts from the atom's own start, so adding position gives its end offset;
        // a size that does not move forward or runs past the limit ends parsing with null.
        val atomSize = source.readInt() + position
        if (atomSize <= position || atomSize > limit) return null

        val type = source.readInt()
        // Only 'mesh' atoms are decoded, others are skipped
        if (type != 1835365224) {
            source.setPosition(atomSize)
            position = atomSize
            continue
        }

        // Caps the base value table at 10,000 entries before allocating it.
        val pointCount = source.readInt()
        if (pointCount < 0 || pointCount > 10_000) return null

        val basePoints = FloatArray(pointCount)
        for (i in 0..<pointCount) {
            basePoints[i] = Float.fromBits(source.readInt())
        }

        val deltaCount = source.readInt()
        if (deltaCount < 0 || deltaCount > 32_000) return null

        val log2 = ln(2.0)
        // Bits per index are ceil(log2(pointCount * 2)), leaving room for the sign bit, e.g. 100
        // points need ceil(log2 200) = 8 bits.
        val intRequired = ceil(ln(pointCount * 2.0) / log2).toInt()
        val data = source.data
        val bitStream = ParsableBitArray(data, data.size)
        // The bit reader covers the whole backing array, so its start is the byte position times
        // eight.
        bitStream.setPosition(source.position * 8)

        // Five values per entry: three position components followed by two texture components.
        val deltaValues = FloatArray(deltaCount * 5)
        // Each of the five channels keeps its own previous index, so a delta in channel j is
        // relative to the last index decoded for j.
        val prevValues = IntArray(5)
        var dst = 0
        for (i in 0..<deltaCount) {
            for (j in 0..4) {
                val previous = prevValues[j]
                // Zig-zag encoded delta to the previous index
                val deltaBits = bitStream.readBits(intRequired)
                // Zig-zag decoding: 4 becomes 2 and 5 becomes -3, since the low bit selects a mask
                // of all ones that flips the shifted magnitude.
                val deltaMag = deltaBits shr 1
                val deltaSign = -(deltaBits and 1)
                val signedDelta = deltaMag xor deltaSign
                val decoded = signedDelta + previous

                // Each decoded index must fall inside the base table before it is used.
                if (decoded >= pointCount || decoded < 0) return null

                deltaValues[dst] = basePoints[decoded]
                prevValues[j] = decoded
                dst++
            }
        }

        // Align to byte boundary.
        bitStream.setPosition(bitStream.getPosition() + 7 and 7.inv())

        // Just before this read the bit position is rounded up to a whole byte, e.g. 13 becomes
        // 16, since the + binds before the infix and.
        val segmentCount = bitStream.readBits(32)
        // Each segment header takes at least 48 bits of the remaining data.
        val remainingBits = data.size.toLong() * 8 - bitStream.getPosition()
        // Each segment header reads 8 + 8 + 32 bits, so a count needing more than the remaining
        // bits is rejected before the array is built.
        if (segmentCount < 0 || segmentCount.toLong() * 48 > remainingBits) return null

        val segments = Array(segmentCount) {
            val type = bitStream.readBits(8)
            val interpolationType = bitStream.readBits(8)
            val pointCount = bitStream.readBits(32)

            if (pointCount < 0 || pointCount > 128_000) return null

            // Segment indices point into the delta entries, so their width comes from deltaCount
            // rather than pointCount.
            val intRequired = ceil(ln(deltaCount * 2.0) / log2).toInt()
            val points = FloatArray(pointCount * 3)
            val startPoints = FloatArray(pointCount * 2)

            // The running index restarts at zero for each segment and accumulates the signed
            // deltas, so each read is relative to the previous point in the same segment.
            var deltaIndex = 0
            for (j in 0..<pointCount) {
                val codedDeltaIndex = bitStream.readBits(intRequired)
                val deltaMag = codedDeltaIndex shr 1
                val deltaSign = -(codedDeltaIndex and 1)
                val signedDelta = deltaMag xor deltaSign
                deltaIndex += signedDelta
                if ((deltaIndex < 0 || deltaIndex >= deltaCount)) return null

                // Each entry's first three values fill the point triple and the last two fill the
                // start-point pair.
                points[j * 3] = deltaValues[deltaIndex * 5]
                points[j * 3 + 1] = deltaValues[deltaIndex * 5 + 1]
                points[j * 3 + 2] = deltaValues[deltaIndex * 5 + 2]
                startPoints[j * 2] = deltaValues[deltaIndex * 5 + 3]
                startPoints[j * 2 + 1] = deltaValues[deltaIndex * 5 + 4]
            }
            q0_2(type, interpolationType, points, startPoints)
        }
        m.add(Mesh(segments))
        // Moving to the atom's end skips any bytes the bit reader left unread, since the bit
        // reader's position is not copied back.
        source.setPosition(atomSize)
        position = atomSize
    }
    return m
}

/**
 * Cached reflection handles, filled together by initRotationBuilder and null until it first runs.
 */
internal var builderConstructor: Constructor<*>? = null
internal var setRotationDegreesMethod: Method? = null
internal var buildMethod: Method? = null

internal fun initRotationBuilder() {
    // Lookup runs only while any of the three handles is still missing, so later calls do nothing
    // once all are set.
    if (builderConstructor == null || setRotationDegreesMethod == null || buildMethod == null) {
        // Class.forName throws ClassNotFoundException when this builder class is not on the
        // classpath, and getMethod throws when a method is missing.
        val builderClass = Class.forName("androidx.media3.effect.ScaleAndRotateTransformation\$Builder")
        builderConstructor = builderClass.getConstructor()
        setRotationDegreesMethod = builderClass.getMethod("setRotationDegrees", Float::class.javaPrimitiveType)
        buildMethod = builderClass.getMethod("build")
    }
}
