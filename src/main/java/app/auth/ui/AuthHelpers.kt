/*
 * Gathers standalone helpers that share no state: a Compose settings card that can expand to
 * reveal extra content, a camera-id filter for devices that list both camera "0" and camera "1",
 * recursive size and leaf-count walks over a database snapshot node tree, a locator for
 * text-selection handles, a resolver that replaces every unspecified text-style attribute with a
 * default, and a mapper from error strings to Status objects. The two tree walks each recurse only
 * into themselves, and estimateNodeSize also calls estimateLeafNodeSize for leaves and priorities.
 * statusFromErrorMessage splits and trims its input before handing the pieces to
 * statusForErrorCode. The file-level suppression lets this file reference declarations that other
 * modules mark internal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.auth.ui

import android.hardware.camera2.CameraCharacteristics
import android.text.TextUtils
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat
import androidx.camera.camera2.internal.compat.CameraManagerCompat
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AndroidParagraph
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.findParagraphByIndex
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextForegroundStyle
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.style.TextMotion
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.isUnspecified
import androidx.compose.ui.unit.sp
import app.R
import checks.Assertions
import com.google.android.gms.common.api.Status
import com.google.firebase.database.snapshot.BooleanNode
import com.google.firebase.database.snapshot.ChildrenNode
import com.google.firebase.database.snapshot.DoubleNode
import com.google.firebase.database.snapshot.LeafNode
import com.google.firebase.database.snapshot.LongNode
import com.google.firebase.database.snapshot.Node
import com.google.firebase.database.snapshot.StringNode
import kotlin.enums.EnumEntries
import kotlin.enums.enumEntries
import kotlin.math.max
import kotlin.reflect.KClass
import kotlinx.serialization.descriptors.ContextDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.SerialDescriptorForNullable
import theme.CardBackground
import theme.CardBorder
import theme.TitleText
import theme.ValueText

@JvmField
var cachedImageVector: ImageVector? = null

/**
 * Expandable settings item: title on the left, value and an arrow on the right.
 *
 * @param title Title text
 * @param value Current value shown on the right
 * @param expanded Whether the content is currently shown
 * @param onClick Callback invoked when the item is clicked
 * @param content Optional composable content shown when expanded
 */
@Composable
fun ExpandableSettingsItem(
    title: String,
    value: String,
    expanded: Boolean = false,
    onClick: () -> Unit,
    content: (@Composable () -> Unit)? = null
) {
    /**
     * Animated chevron rotation for expand/collapse indicator.
     */
    val rotationAngle by animateFloatAsState(
        targetValue = if (expanded) 180f else 0f,
        label = ""
    )

    // Modifier order matters here: the 4dp vertical padding comes before background and border, so
    // stacked items leave a visible gap between cards, and clickable covers only the card area
    // inside that padding, including any expanded content.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp)
            .background(
                color = CardBackground,
                shape = RoundedCornerShape(8.dp)
            )
            .border(
                width = 1.dp,
                color = CardBorder,
                shape = RoundedCornerShape(8.dp)
            )
            .clickable { onClick() }
    ) {
        /**
         * Main row — Title on left, value + chevron on right.
         */
        Row(
            modifier = Modifier.padding(
                top = 20.dp,
                end = 16.dp,
                bottom = 20.dp
            ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            /**
             * Title text.
             */
            Text(
                text = title,
                modifier = Modifier.padding(start = 16.dp),
                style = MaterialTheme.typography.bodyLarge.copy(color = TitleText)
            )

            /**
             * Spacer (pushes value and chevron to the right).
             */
            Spacer(modifier = Modifier.weight(1f))

            /**
             * Value text.
             */
            Text(
                text = value,
                style = MaterialTheme.typography.titleMedium.copy(color = ValueText)
            )

            /**
             * Expandable items show a rotating arrow-down,
             * other items show arrow-right.
             */
            if (content != null) {
                // rotationAngle animates from 0 when collapsed to 180 when expanded, so one
                // down-arrow drawable serves as both the expand and the collapse indicator.
                Image(
                    painter = painterResource(R.drawable.ic_profile_arrow_down),
                    contentDescription = null,
                    modifier = Modifier.rotate(rotationAngle)
                )
            } else {
                // Rows without content never change their arrow, so the expanded flag has no
                // visible effect on this branch.
                Image(
                    painter = painterResource(R.drawable.ic_profile_arrow_right),
                    contentDescription = null
                )
            }
        }

        /**
         * Expanded content, shown while [expanded] is true.
         */
        if (content != null) {
            // AnimatedVisibility animates content in and out as expanded changes, and keeps it
            // composed only while it is visible or still animating away.
            AnimatedVisibility(visible = expanded) {
                content()
            }
        }
    }
}

/**
 * When cameras "0" and "1" both exist and one of them already has the requested
 * lens facing, returns the id of the other one; otherwise null.
 */
@Throws(CameraAccessExceptionCompat::class)
fun findSkippedCameraId(cameraManager: CameraManagerCompat, lensFacing: Int?, cameraIds: List<String>): String? {
    // Stays null unless one of the two matching branches below assigns it.
    var skippedId: String? = null
    // A null lens facing returns at once, before any camera characteristics are queried.
    if (lensFacing == null) return null

    // Both ids must be present; a list such as ["0", "2"] skips nothing and returns null.
    if (cameraIds.contains("0") && cameraIds.contains("1")) {
        if (lensFacing == CameraCharacteristics.LENS_FACING_BACK) {
            // For a back-facing request only camera "0" is inspected; if it reports back-facing,
            // "1" is the id to skip. Example: ids ["0", "1", "2"] with "0" back-facing returns
            // "1". The !! throws when LENS_FACING is absent from the characteristics.
            if (cameraManager.getCameraCharacteristicsCompat("0")
                    .get(CameraCharacteristics.LENS_FACING)!! == CameraCharacteristics.LENS_FACING_BACK
            ) {
                skippedId = "1"
            }
        } else if (lensFacing == CameraCharacteristics.LENS_FACING_FRONT &&
            cameraManager.getCameraCharacteristicsCompat("1")
                .get(CameraCharacteristics.LENS_FACING)!! == CameraCharacteristics.LENS_FACING_FRONT
        ) {
            // Mirror case: for a front-facing request only camera "1" is inspected, and "0" is
            // skipped. Any other lens-facing value falls through and returns null.
            skippedId = "0"
        }
    }

    return skippedId
}

/**
 * Wraps the given array of enum constants as an EnumEntries list.
 */
fun <E : Enum<E>> enumEntriesOf(entries: Array<E>): EnumEntries<E> = enumEntries(entries)

/**
 * Rough size of a leaf node's value, plus its priority chain when present.
 */
fun estimateLeafNodeSize(node: LeafNode<*>): Long {
    // The default of 8 is the size kept for DoubleNode and LongNode, which skip the branch below.
    var valueSize = 8L
    if (node !is DoubleNode && node !is LongNode) {
        if (node is BooleanNode) {
            // Booleans count as 4.
            valueSize = 4L
        } else {
            // Any leaf type other than double, long, boolean or string is rejected; strings count
            // as their length plus 2, so "abc" gives 5.
            if (node !is StringNode) {
                throw IllegalArgumentException("Unknown leaf node type: " + node.javaClass)
            }
            // two extra for the quotes
            valueSize = (node.value as String).length + 2L
        }
    }
    // Without a priority the value size is the whole estimate.
    if (node.priority.isEmpty()) {
        return valueSize
    }
    // A priority adds its own recursive leaf estimate plus 24 on top of the value. Example: a
    // LongNode whose priority is the StringNode "p" gives 3 + (8 + 24) = 35. The cast throws if
    // the priority is not a leaf.
    return estimateLeafNodeSize(node.priority as LeafNode<*>) + (valueSize + 24L)
}

/**
 * Rough serialized size of a node tree.
 */
fun estimateNodeSize(node: Node): Long {
    // The empty check runs before the leaf check, so an empty node costs 4 whatever its type.
    if (node.isEmpty()) {
        return 4L
    }
    if (node.isLeafNode()) {
        return estimateLeafNodeSize(node as LeafNode<*>)
    }
    // Anything that is neither empty nor a leaf must be a ChildrenNode; hardAssert is given the
    // message and that condition.
    Assertions.hardAssert("Unexpected node type: " + node.javaClass, node is ChildrenNode)
    // Starts at 1 before any child is added.
    var size = 1L
    for (child in node) {
        // Each child adds its key length, a fixed 4, and its own recursive size. Example: one
        // child "ab" holding a LongNode without priority gives 1 + 2 + 4 + 8 = 15.
        size = size + child.name.asString().length + 4L + estimateNodeSize(child.node)
    }
    // A non-empty priority on the parent adds 12 plus the priority's leaf estimate.
    return if (!node.priority.isEmpty()) size + 12L + estimateLeafNodeSize(node.priority as LeafNode<*>) else size
}

/**
 * Unwraps nullable wrappers recursively until a contextual descriptor is reached and returns the
 * KClass it captured. Any other descriptor kind, at any depth, yields null.
 */
fun SerialDescriptor.findCapturedKClass(): KClass<*>? =
    if (this is ContextDescriptor) kClass
    else if (this is SerialDescriptorForNullable) original.findCapturedKClass()
    else null

/**
 * Position of a selection handle for [offset], clamped to the layout size,
 * or [Offset.Unspecified] when the offset lies past the last line.
 */
fun selectionHandleCoordinates(
    layoutResult: TextLayoutResult,
    offset: Int,
    isStart: Boolean,
    areHandlesCrossed: Boolean
): Offset {
    // Line index of the offset; it also decides the y coordinate returned below.
    val line = layoutResult.getLineForOffset(offset)
    val multiParagraph = layoutResult.multiParagraph
    // A line index at or past lineCount means there is no line to anchor to, so the caller gets
    // Unspecified rather than a position.
    if (line >= multiParagraph.lineCount) {
        return Offset.Unspecified
    }
    // An uncrossed start handle or a crossed end handle reads the direction of the character at
    // the offset itself; the other two cases read the character before it, floored at 0. Example:
    // an uncrossed end handle at offset 5 reads index 4, and at offset 0 it reads 0.
    val directionOffset =
        if (isStart && !areHandlesCrossed || !isStart && areHandlesCrossed) offset else max(offset - 1, 0)
    // The handle uses the primary horizontal position when that character's bidi run runs in the
    // same direction as its paragraph, and the secondary position otherwise, which matters at
    // left-to-right and right-to-left boundaries.
    val usePrimaryDirection =
        layoutResult.getBidiRunDirection(directionOffset) == layoutResult.getParagraphDirection(offset)
    // Throws IllegalArgumentException for offsets outside 0..length. The length itself is allowed,
    // because a caret may sit after the last character.
    require(offset in 0..multiParagraph.intrinsics.annotatedString.text.length)
    val textLength = multiParagraph.intrinsics.annotatedString.text.length
    val paragraphInfoList = multiParagraph.paragraphInfoList
    // An offset equal to the text length is sent straight to the last paragraph, since that index
    // lies past the last character.
    val paragraphInfo = paragraphInfoList[
        if (offset == textLength) paragraphInfoList.lastIndex else findParagraphByIndex(paragraphInfoList, offset)
    ]
    val paragraph = paragraphInfo.paragraph as AndroidParagraph
    // Converts the global offset into an index local to the chosen paragraph before asking that
    // paragraph for a position.
    val localOffset = with(paragraphInfo) { offset.toLocalIndex() }
    val x = if (usePrimaryDirection) {
        paragraph.getHorizontalPosition(localOffset, true)
    } else {
        paragraph.getHorizontalPosition(localOffset, false)
    }
    val size = layoutResult.size
    // Both coordinates are clamped to the layout bounds, so a horizontal position of -3f becomes
    // 0f. The y coordinate is the bottom of the offset's line.
    return Offset(
        x.coerceIn(0f, size.width.toFloat()),
        multiParagraph.getLineBottom(line).coerceIn(0f, size.height.toFloat())
    )
}

/**
 * Number of leaf nodes in a node tree.
 */
fun countLeafNodes(node: Node): Int {
    var count = 0
    // Empty nodes hold no leaves, even when they are leaf-typed.
    if (node.isEmpty()) {
        return 0
    }
    // A leaf counts once; its priority is not counted.
    if (node.isLeafNode()) {
        return 1
    }
    // The same ChildrenNode requirement as in estimateNodeSize.
    Assertions.hardAssert("Unexpected node type: " + node.javaClass, node is ChildrenNode)
    // Sums the counts of the children recursively. Example: two leaf children and one child
    // holding three leaves give 5.
    for (child in node) {
        count += countLeafNodes(child.node)
    }
    return count
}

/**
 * Fills every unspecified attribute of [style] with its default, resolving the
 * text direction against [direction].
 */
fun resolveTextStyleDefaults(style: TextStyle, direction: LayoutDirection): TextStyle {
    // Every span attribute left unset falls back to a fixed default: black foreground, 14sp font
    // size, normal weight, default family, 0sp letter spacing, transparent background, and no
    // decoration or shadow. fontStyle, fontSynthesis and baselineShift are rebuilt from their raw
    // values with fallbacks, and platformStyle is passed through unchanged.
    val spanStyle = style.spanStyle
    val resolvedSpanStyle = SpanStyle(
        textForegroundStyle = spanStyle.textForegroundStyle.takeOrElse { TextForegroundStyle.from(Color.Black) },
        fontSize = if (spanStyle.fontSize.isUnspecified) 14.sp else spanStyle.fontSize,
        fontWeight = spanStyle.fontWeight ?: FontWeight.Normal,
        fontStyle = FontStyle(spanStyle.fontStyle?.value ?: 0),
        fontSynthesis = FontSynthesis(spanStyle.fontSynthesis?.value ?: 1),
        fontFamily = spanStyle.fontFamily ?: FontFamily.Default,
        fontFeatureSettings = spanStyle.fontFeatureSettings ?: "",
        letterSpacing = if (spanStyle.letterSpacing.isUnspecified) 0.sp else spanStyle.letterSpacing,
        baselineShift = BaselineShift(spanStyle.baselineShift?.multiplier ?: 0f),
        textGeometricTransform = spanStyle.textGeometricTransform ?: TextGeometricTransform.None,
        localeList = spanStyle.localeList ?: LocaleList.current,
        background = if (spanStyle.background == Color.Unspecified) Color.Transparent else spanStyle.background,
        textDecoration = spanStyle.textDecoration ?: TextDecoration.None,
        shadow = spanStyle.shadow ?: Shadow.None,
        platformStyle = spanStyle.platformStyle,
        drawStyle = spanStyle.drawStyle ?: Fill
    )

    val paragraphStyle = style.paragraphStyle
    val textDirection = paragraphStyle.textDirection
    // Content is bound to the layout direction as a fallback (ContentOrLtr or ContentOrRtl), so
    // the text's own content still decides first. Example: Content under Rtl becomes ContentOrRtl.
    val resolvedTextDirection = if (textDirection == TextDirection.Content) {
        when (direction) {
            LayoutDirection.Ltr -> TextDirection.ContentOrLtr
            LayoutDirection.Rtl -> TextDirection.ContentOrRtl
        }
    } else if (textDirection == TextDirection.Unspecified) {
        // Unspecified becomes the plain layout direction, so Unspecified under Rtl gives Rtl. Any
        // explicit direction is kept as is.
        when (direction) {
            LayoutDirection.Ltr -> TextDirection.Ltr
            LayoutDirection.Rtl -> TextDirection.Rtl
        }
    } else {
        textDirection
    }
    // lineHeight stays unspecified when it is unspecified, and lineHeightStyle and platformStyle
    // pass through untouched, so those three can still be unset after resolution.
    val resolvedParagraphStyle = ParagraphStyle(
        textAlign = if (paragraphStyle.textAlign == TextAlign.Unspecified) TextAlign.Start else paragraphStyle.textAlign,
        textDirection = resolvedTextDirection,
        lineHeight = if (paragraphStyle.lineHeight.isUnspecified) TextUnit.Unspecified else paragraphStyle.lineHeight,
        textIndent = paragraphStyle.textIndent ?: TextIndent.None,
        platformStyle = paragraphStyle.platformStyle,
        lineHeightStyle = paragraphStyle.lineHeightStyle,
        lineBreak = if (paragraphStyle.lineBreak == LineBreak.Unspecified) LineBreak.Simple else paragraphStyle.lineBreak,
        hyphens = if (paragraphStyle.hyphens == Hyphens.Unspecified) Hyphens.None else paragraphStyle.hyphens,
        textMotion = paragraphStyle.textMotion ?: TextMotion.Static
    )
    // The original top-level platformStyle is carried over with the resolved halves.
    return TextStyle(resolvedSpanStyle, resolvedParagraphStyle, style.platformStyle)
}

/**
 * Builds a [Status] from an error message of the form "CODE" or "CODE: detail".
 */
fun statusFromErrorMessage(message: String?): Status {
    // A null or empty message maps to the same status code that statusForErrorCode uses for
    // unknown codes, but with no message text.
    if (TextUtils.isEmpty(message)) {
        return Status(17499)
    }
    // Splits only at the first colon, so in "CODE: a:b" the detail stays "a:b". The !! cannot fail
    // because the empty check above has already handled null.
    val parts = message!!.split(":", limit = 2).toTypedArray()
    // The trim drops spaces and control characters from both ends. Example: " EMAIL_EXISTS : taken
    // " yields the code "EMAIL_EXISTS" and the detail "taken", which gives Status(17007, "taken").
    parts[0] = parts[0].trim { it <= ' ' }
    if (parts.size > 1) {
        parts[1] = parts[1].trim { it <= ' ' }
    }
    if (parts.size > 1) {
        return statusForErrorCode(parts[0], parts[1])
    }
    // Input without a colon passes no detail, so a known code produces a Status with a null
    // message.
    return statusForErrorCode(parts[0], null)
}

/**
 * Matching is exact and case-sensitive, with no trimming here, so callers must pass a code that is
 * already trimmed. Several codes share one status code; for example "INVALID_EMAIL" and
 * "INVALID_IDENTIFIER" both give 17008, and "TIMEOUT" and "<<Network Error>>" both give 17020.
 */
fun statusForErrorCode(code: String, message: String?): Status {
    val statusCode = when (code) {
        "USER_CANCELLED" -> 18001
        "INVALID_RECIPIENT_EMAIL" -> 17033
        "WEB_CONTEXT_ALREADY_PRESENTED" -> 17057
        "INTERNAL_SUCCESS_SIGN_OUT" -> 17091
        "INVALID_IDP_RESPONSE", "INVALID_LOGIN_CREDENTIALS", "INVALID_PENDING_TOKEN" -> 17004
        "DYNAMIC_LINK_NOT_ACTIVATED" -> 17068
        "QUOTA_EXCEEDED" -> 17052
        "WEB_NETWORK_REQUEST_FAILED" -> 17061
        "INVALID_RECAPTCHA_VERSION" -> 17206
        "RECAPTCHA_NOT_ENABLED" -> 17200
        "EXPIRED_OOB_CODE" -> 17029
        "UNAUTHORIZED_DOMAIN" -> 17038
        "INVALID_OOB_CODE" -> 17030
        "MISSING_EMAIL" -> 17034
        "INVALID_CODE" -> 17044
        "TOKEN_EXPIRED" -> 17021
        "INVALID_TENANT_ID" -> 17079
        "ALTERNATE_CLIENT_IDENTIFIER_REQUIRED" -> 18002
        "INVALID_SESSION_INFO" -> 17046
        "SECOND_FACTOR_EXISTS" -> 17087
        "INVALID_EMAIL", "INVALID_IDENTIFIER" -> 17008
        "ADMIN_ONLY_OPERATION" -> 17085
        "MISSING_OR_INVALID_NONCE" -> 17094
        "INVALID_CERT_HASH" -> 17064
        "NO_SUCH_PROVIDER" -> 17016
        "MFA_ENROLLMENT_NOT_FOUND" -> 17084
        "MISSING_PASSWORD" -> 17035
        "CREDENTIAL_TOO_OLD_LOGIN_AGAIN" -> 17014
        "TIMEOUT", "<<Network Error>>" -> 17020
        "INVALID_REQ_TYPE" -> 17207
        "INVALID_RECAPTCHA_ACTION" -> 17203
        "OPERATION_NOT_ALLOWED", "PASSWORD_LOGIN_DISABLED" -> 17006
        "WEB_INTERNAL_ERROR" -> 17062
        "SECOND_FACTOR_LIMIT_EXCEEDED" -> 17088
        "MISSING_MFA_ENROLLMENT_ID" -> 17082
        "USER_NOT_FOUND", "EMAIL_NOT_FOUND" -> 17011
        "CAPTCHA_CHECK_FAILED" -> 17056
        "WEAK_PASSWORD" -> 17026
        "UNSUPPORTED_FIRST_FACTOR" -> 17089
        "INVALID_SENDER" -> 17032
        "MISSING_PHONE_NUMBER" -> 17041
        "INVALID_DYNAMIC_LINK_DOMAIN" -> 17074
        "MISSING_MFA_PENDING_CREDENTIAL" -> 17081
        "UNSUPPORTED_PASSTHROUGH_OPERATION" -> 17095
        "EMAIL_EXISTS" -> 17007
        "INVALID_ID_TOKEN" -> 17017
        "WEB_STORAGE_UNSUPPORTED" -> 17065
        "MISSING_CLIENT_TYPE" -> 17204
        "MISSING_RECAPTCHA_VERSION" -> 17205
        "UNVERIFIED_EMAIL" -> 17086
        "REJECTED_CREDENTIAL" -> 17075
        "INVALID_MFA_PENDING_CREDENTIAL" -> 17083
        "INVALID_VERIFICATION_PROOF" -> 17049
        "INVALID_PROVIDER_ID" -> 17071
        "CREDENTIAL_MISMATCH" -> 17002
        "WEB_CONTEXT_CANCELED" -> 17058
        "REQUIRES_SECOND_FACTOR_AUTH" -> 17078
        "MISSING_CLIENT_IDENTIFIER" -> 17093
        "INVALID_MESSAGE_PAYLOAD" -> 17031
        "RESET_PASSWORD_EXCEED_LIMIT", "TOO_MANY_ATTEMPTS_TRY_LATER" -> 17010
        "INVALID_CUSTOM_TOKEN" -> 17000
        "INVALID_PASSWORD" -> 17009
        "INVALID_RECAPTCHA_TOKEN" -> 17202
        "SESSION_EXPIRED" -> 17051
        "MISSING_CODE" -> 17043
        "FEDERATED_USER_ID_ALREADY_LINKED" -> 17025
        "MISSING_RECAPTCHA_TOKEN" -> 17201
        "USER_DISABLED" -> 17005
        "INVALID_PHONE_NUMBER" -> 17042
        "INVALID_APP_CREDENTIAL" -> 17028
        "MISSING_CONTINUE_URI" -> 17040
        "MISSING_SESSION_INFO" -> 17045
        "EMAIL_CHANGE_NEEDS_VERIFICATION" -> 17090
        "UNSUPPORTED_TENANT_OPERATION" -> 17073
        else -> 17499
    }
    // For an unknown code the raw code text is kept in the message, joined to any detail with a
    // colon. Example: "FOO" with the detail "bar" gives Status(17499, "FOO:bar").
    if (statusCode == 17499) {
        // unknown codes keep the raw code in the status message
        if (message != null) {
            return Status(statusCode, code + ":" + message)
        }
        return Status(statusCode, code)
    }
    // A known code carries only the detail, which may be null; the code string itself is dropped.
    return Status(statusCode, message)
}
