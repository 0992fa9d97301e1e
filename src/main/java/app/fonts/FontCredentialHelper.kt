/*
 * Groups several unrelated behaviours behind one class whose integer mode, fixed by the
 * constructor used, decides what some methods do. The companion builds a Typeface either from a
 * family name plus weight and italic flag or from a name plus a computed style value.
 * resolveTypeface and resolveFontFamily pick between these depending on whether mode is 4. Other
 * constructors validate input: one checks a request JSON string and writes it into the caller's
 * Bundle, another requires a non-empty package name.
 */
package app.fonts

import android.content.pm.SigningInfo
import android.graphics.Typeface
import android.os.Bundle
import app.support.ChartUtils
import compatrequest.CompatRequest
import compatrequest.CompatResult
import fontcompat.FontCompat
import fontcompat.FontProvider
import fontinfo.FontInfo
import fontrequest.FontDefaults
import fontrequest.FontRequestBuilder
import fontrequest.FontRequestConfig
import org.json.JSONObject
import textstyle.FontFamilyRequest
import textstyle.FontStyle
import textstyle.TypefaceStyleUtil
import typefaces.TypefaceProvider

class FontCredentialHelper : FontProvider, FontCompat, TypefaceProvider {

    // Selects which of the behaviours below this instance provides
    private var mode = 0


    companion object {
        @JvmStatic
        fun createTypeface(s: String?, l: FontStyle, i: Int): Typeface {

            // Shortcut: when isFlagSet(i, 0) holds, the style is NORMAL and no family name is
            // given, the platform default is returned unchanged.
            if (TypefaceStyleUtil.isFlagSet(i, 0) && l == FontStyle.NORMAL && (s == null || s.isEmpty())) {
                return Typeface.DEFAULT
            }

            val typeface = if (s == null) {
                Typeface.DEFAULT
            } else {
                Typeface.create(s, 0)
            }

            // This Typeface.create overload takes the weight directly, with isFlagSet(i, 1) as the
            // italic flag.
            return Typeface.create(typeface, l.weight, TypefaceStyleUtil.isFlagSet(i, 1))
        }

        @JvmStatic
        fun createTypefaceFromStyle(s: String?, l: FontStyle, i: Int): Typeface {
            if (TypefaceStyleUtil.isFlagSet(i, 0) && l == FontStyle.NORMAL && (s == null || s.isEmpty())) {
                return Typeface.DEFAULT
            }

            // The value from computeAlignmentFlags is handed to the platform as a Typeface style.
            val n2 = ChartUtils.computeAlignmentFlags(l, i)
            if (s == null || s.isEmpty()) {
                return Typeface.defaultFromStyle(n2)
            }
            return Typeface.create(s, n2)
        }
    }

    constructor(mode: Int) {
        this.mode = mode
    }

    constructor()  {
        mode = 3


        FontRequestBuilder()

        FontRequestConfig().apply {
            authority = FontDefaults.authority
            this.certificates = FontDefaults.certificates
            this.flags = 0
        }
    }

    constructor(requestJson: String, candidateQueryData: Bundle) {
        mode = 6
        // Empty strings are rejected first, then anything JSONObject cannot parse; both fail with
        // IllegalArgumentException.
        require(requestJson.isNotEmpty()) { "requestJson must not be empty, and must be a valid JSON" }
        val valid = try {
            JSONObject(requestJson)
            true
        } catch (e: Exception) {
            false
        }

        require(valid) { "requestJson must not be empty, and must be a valid JSON" }
        // This changes the caller's Bundle, and only after both checks pass.
        candidateQueryData.putString("androidx.credentials.BUNDLE_KEY_REQUEST_JSON", requestJson)
    }

    constructor(packageName: String, signingInfo: SigningInfo) {
        mode = 7
        require(packageName.isNotEmpty()) { "packageName must not be empty" }
    }


    /**
     * Only the mode constructor can set mode 4, so instances from the other constructors always
     * take the style-based path.
     */
    fun resolveTypeface(l: FontStyle, i: Int): Typeface {
        return when (mode) {
            4 -> createTypeface(null, l, i)
            else -> createTypefaceFromStyle(null, l, i)
        }
    }

    override fun accepts(`object`: Any?): Boolean {
        return when (mode) {
            // Throws ClassCastException for anything but a ToggleItem; other modes accept every
            // value, null included.
            0 -> (`object` as ToggleItem).enabled
            else -> true
        }
    }

    fun getPriority(value: Any?): Int {
        // Throws ClassCastException when value is not a FontInfo; isItalicFlag has the same rule.
        return (value as FontInfo).priority
    }

    override fun now(): Long {
        return System.currentTimeMillis()
    }

    fun isItalicFlag(value: Any?): Boolean {
        return (value as FontInfo).isItalic
    }

    fun resolveFontFamily(n: FontFamilyRequest, l: FontStyle, i: Int): Typeface {
        return when (mode) {
            4 -> {
                createTypeface("sans-serif", l, i)
            }

            else -> {
                val weightClass = l.weight / 100
                // Maps weight by hundreds: 350 gives 3 and sans-serif-light, 500 gives
                // sans-serif-medium, 900 gives sans-serif-black, and 1100 falls through to
                // sans-serif.
                val s = when {
                    (0..< 2).contains(weightClass) -> "sans-serif-thin"
                    (2..< 4).contains(weightClass) -> "sans-serif-light"
                    weightClass == 4 -> "sans-serif"
                    weightClass == 5 -> "sans-serif-medium"
                    (6..< 8).contains(weightClass) -> "sans-serif"
                    (8..< 11).contains(weightClass) -> "sans-serif-black"
                    else -> "sans-serif"
                }
                // Only accept the named font if the platform did not fall back to a default
                fun tryFont(): Typeface? {
                    if (s.isEmpty()) return null
                    val tf = createTypefaceFromStyle(s, l, i)
                    // A result equal to either default means the named family gave nothing
                    // distinct, so null sends the caller to the fallback.
                    return if (tf == Typeface.create(Typeface.DEFAULT, ChartUtils.computeAlignmentFlags(l, i)) ||
                        tf == createTypefaceFromStyle(null, l, i)
                    ) {
                        null
                    } else tf
                }
                val tf = tryFont()
                // The fallback keeps the computed style but uses the plain sans-serif family.
                tf ?: createTypefaceFromStyle("sans-serif", l, i)
            }
        }
    }

    override fun matchRequest(
        compatRequest: CompatRequest,
        result: CompatResult,
        force: Boolean
    ): CompatResult? {
        // Never matches: every request yields null, whatever force is.
        return null
    }
}
