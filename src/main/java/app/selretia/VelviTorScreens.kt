/*
 * Validates a credential request string in the secondary constructor, and otherwise holds static
 * helpers that emit screens through the composer q_2. showSettingsRoute finds a SettingsViewModel
 * (or uses the one passed), registers a SettingsSideEffects object under a fixed key, and hands
 * the view model's current state and a ForwardingLambda to showSettingsSection.
 * showSettingsSection builds nested nodes: a column, a scrolling content column and a bordered
 * card of items. Each item callback is an EventDispatchLambda that wraps that one onAction and
 * carries its own code from 3 to 7. showVelviTorScreen emits a single column whose subtitle and
 * indicator are driven by velviTorInfo.days. All three composable functions end by storing a
 * lambda on composer.t()'s result that calls the same function again with the same arguments and
 * changed or 1.
 */
package app.selretia

import android.content.Context
import android.os.Bundle
import android.support.v4.media.session.h_2
import android.view.inputmethod.ExtractedText

import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import app.velvitor.MeasureDaysIndicator

import com.google.android.gms.common.internal.Preconditions
import com.google.firebase.auth.AuthCredential


import g1.k
import g1.v_2
import g1.y_2

import images.TopImage

import j3.j_2

import k2.l_2

import kotlin.jvm.internal.Reflection
import kotlin.reflect.KClass


import app.velvitor.data.VelviTorInfo

import org.json.JSONObject

import owner.OwnerLookup

import app.profile.EventDispatchLambda
import app.profile.ProfileScreens
import app.profile.SingletonProvider

import r2.m0_2

import com.quarefen.heartratemonitor.R

import s3.i0_2


import app.settings.ForwardingLambda
import settings.SettingsSideEffects
import app.settings.SettingsViewModel
import app.settings.ToggleUiModel

import theme.Colors

import topbar.TopBar

import app.compose.ui.c8_2
import app.compose.ui.j9
import app.compose.ui.k9_2

import y1.d_2
import y1.n_2
import y1.q_2

import y3.a0_2

/**
 * The primary constructor's three parameters are plain parameters, not properties, so no shown
 * code keeps id, type or candidateQueryData after construction.
 */
class VelviTorScreens(id: String, type: String, candidateQueryData: Bundle) {

    /**
     * The type is fixed to the public-key credential type string and the primary constructor runs
     * before the check below, so a bad requestJson fails only after that call has finished.
     */
    constructor(candidateQueryData: Bundle, id: String, requestJson: String) :
        this(id, "androidx.credentials.TYPE_PUBLIC_KEY_CREDENTIAL", candidateQueryData) {
        // The request must be non-empty and parse as a JSON object.
        var valid = false
        // An empty string is rejected without parsing: for "" valid stays false and the
        // constructor throws.
        if (requestJson.isNotEmpty()) {
            // The JSONObject constructor throws on malformed text and on JSON that is not an
            // object, so "[1]" is rejected just like "{".
            try {
                // The parsed object is discarded; only whether parsing succeeded matters.
                JSONObject(requestJson)
                valid = true
            } catch (e: Exception) {
            }
        }
        if (!valid) {
            throw IllegalArgumentException("requestJson must not be empty, and must be a valid JSON")
        }
    }

    companion object {
        @JvmStatic
        fun createViewModel(modelClass: Class<*>): ViewModel {
            try {
                return modelClass.getDeclaredConstructor().newInstance() as ViewModel
            } catch (e: NoSuchMethodException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            } catch (e: InstantiationException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            } catch (e: IllegalAccessException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            }
        }

        @JvmStatic
        fun showVelviTorScreen(
            velviTorInfo: VelviTorInfo,
            onContinue: () -> Unit,
            onBack: () -> Unit,
            composer: q_2,
            changed: Int
        ) {
            composer.X(-1930361146)

            // Each parameter owns three bits of changed: velviTorInfo in 0xe, onContinue in 0x70
            // and onBack in 0x380. Bit 0 lies outside these slots. An empty slot is filled from
            // the composer check. It gets the higher value (4, 32, 256) when the check is true and
            // the lower value (2, 16, 128) when it is false. The skip test masks with 0x2db, which
            // keeps bit 0 and bits 1 and 3, 4 and 6, 7 and 9. The masked result is 146 = 2 + 16 +
            // 128 only when every slot holds its lower value and bit 0 is clear.
            var dirty = if ((changed and 0xe) == 0) (if (composer.g(velviTorInfo)) 4 else 2) or changed else changed
            // Following the same scheme, changed = 0 with the check true gives dirty 32 for
            // onContinue; if the caller already set any bit in 0x70, those bits are kept.
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.i(onContinue)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.i(onBack)) 256 else 128)
            }
            // Skip when nothing relevant changed.
            if ((dirty and 0x2db) == 146 && composer.A()) {
                // On this branch no node, child or spacer is emitted; only the restart lambda at
                // the end is stored.
                composer.P()
            } else {
                // This base modifier is the starting point for every child modifier below, so the
                // column's background and sizing live only on columnModifier.
                val modifier = l_2.a
                val columnModifier = androidx.compose.foundation.a_2.b(
                    g1.c_2.c(g1.c_2.d(androidx.compose.foundation.layout.c_2.c)),
                    Colors.pageBackground,
                    m0_2.a
                )
                val alignment = k2.b_2.i0
                val measurePolicy = v_2.a(k.c, alignment, composer, 48)
                val compositeKeyHash = composer.P
                val localMap = composer.n()
                val materialized = k2.a_2.d(columnModifier, composer)
                val nodeFactory = j_2.b
                // Emit the column layout node.
                if (composer.a !is y1.e_2) {
                    d_2.E()
                }
                // Z() opens the single node that r(true) closes at the end of the else branch;
                // every child below is emitted between the two.
                composer.Z()
                // The O flag picks m(nodeFactory) over i0(), and the same flag also forces the
                // n_2.j call below.
                if (composer.O) {
                    composer.m(nodeFactory)
                } else {
                    composer.i0()
                }
                d_2.S(measurePolicy, j_2.e, composer)
                d_2.S(localMap, j_2.d, composer)
                val setCompositeKeyHash = j_2.f
                // n_2.j runs when O is set or when the stored value differs from the hash read
                // before the node was opened.
                if (composer.O || composer.K() != compositeKeyHash) {
                    n_2.j(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                d_2.S(materialized, j_2.c, composer)

                // dirty shl 3 and 0x1c00 moves onBack's bits from 0x380 into the slot for the
                // fourth argument, where onBack is passed: 256 becomes 2048. 0x30 fills the slot
                // of the constant "" argument. The trailing 5 sets bits 0 and 2, matching the
                // positions of the two null arguments.
                TopBar.ShowCustomTopBar(
                    null,
                    "", null,
                    onBack, composer, dirty shl 3 and 0x1c00 or 0x30, 5
                )

                TopImage.ShowTopImage(
                    null,
                    null,
                    R.drawable.heart_age_top_image,
                    null,
                    SingletonProvider(26),
                    composer,
                    24576, 11
                )

                // The 16f value is reused for the top and bottom spacers, the title and subtitle
                // padding calls and the button modifier.
                val spacing = 16f
                g1.c_2.a(androidx.compose.foundation.layout.c_2.e(modifier, spacing), composer)

                val titleModifier = androidx.compose.foundation.layout.a_2.l(modifier, spacing, 0f, 2)
                val title = h_2.b0(R.string.what_is_your_heart_age, composer)
                val typography = k9_2.a
                val headingStyle = (composer.l(typography) as j9).e
                c8_2.b(
                    title,
                    titleModifier,
                    Colors.titleText,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    d4.i_2(3),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    headingStyle,
                    composer,
                    432,
                    0,
                    65016
                )

                val subtitleModifier = androidx.compose.foundation.layout.a_2.j(modifier, spacing)
                // The format argument is 3 minus the stored day count: days = 1 gives 2 and days =
                // 0 gives 3. Nothing clamps it, so days = 4 gives -1.
                val subtitle = h_2.c0(
                    R.string.heart_age_measure_more_days,
                    arrayOf<Any>(
                        3 - velviTorInfo.days
                    ),
                    composer
                )
                val subtitleStyle = (composer.l(typography) as j9).j
                c8_2.b(
                    subtitle,
                    subtitleModifier,
                    Colors.subtitleText,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    d4.i_2(3),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    subtitleStyle,
                    composer,
                    432,
                    0,
                    65016
                )

                val chartModifier = androidx.compose.foundation.layout.a_2.l(modifier, 36f, 0f, 2)
                // The same days value drives the indicator; 6 is passed as-is.
                MeasureDaysIndicator.draw(velviTorInfo.days, 6, chartModifier, composer)

                // A spacer built from y_2.c(modifier) sits between the indicator and the button.
                g1.c_2.a(y_2.c(modifier), composer)

                h_2.e(
                    androidx.compose.foundation.layout.a_2.j(
                        androidx.compose.foundation.layout.c_2.d(modifier, 1f),
                        spacing
                    ),
                    h_2.b0(R.string.continue_label, composer),
                    false,
                    0L,
                    0L,
                    onContinue,
                    composer,
                    dirty shl 12 and 0x70000 or 6,
                    28
                )

                g1.c_2.a(androidx.compose.foundation.layout.c_2.e(modifier, spacing), composer)
                composer.r(true)
            }
            val endRestartGroup = composer.t()
            if (endRestartGroup != null) {
                // Setting bit 0 makes the masked dirty value odd, so it can never equal 146 and
                // the re-run always takes the else branch. Bit 0 set by the caller has the same
                // effect.
                endRestartGroup.d = { c: q_2, _: Int -> showVelviTorScreen(velviTorInfo, onContinue, onBack, c, changed or 1) }
            }
        }

        @JvmStatic
        fun showSettingsSection(
            toggleUiModel: ToggleUiModel,
            onAction: ForwardingLambda,
            composer: q_2,
            changed: Int
        ) {
            composer.X(-1994076643)

            // The scheme matches showVelviTorScreen with two slots: 0x5b keeps bit 0 and bits 1,
            // 3, 4 and 6. The masked value is 18 = 2 + 16 only when both slots hold their lower
            // values and bit 0 is clear.
            var dirty = if ((changed and 0xe) == 0) (if (composer.g(toggleUiModel)) 4 else 2) or changed else changed
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.i(onAction)) 32 else 16)
            }
            // Skip when nothing relevant changed.
            if ((dirty and 0x5b) == 18 && composer.A()) {
                composer.P()
            } else {
                val context = composer.l(LocalContext) as Context
                val modifier = l_2.a
                val columnModifier = androidx.compose.foundation.a_2.b(
                    g1.c_2.c(g1.c_2.d(androidx.compose.foundation.layout.c_2.c)),
                    Colors.pageBackground,
                    m0_2.a
                )
                val arrangement = k.c
                val alignment = k2.b_2.h0
                val measurePolicy = v_2.a(arrangement, alignment, composer, 0)
                val compositeKeyHash = composer.P
                val localMap = composer.n()
                val materialized = k2.a_2.d(columnModifier, composer)
                val nodeFactory = j_2.b
                // Computed once and reused before each of the three Z() calls, so all three nodes
                // are checked against the same result.
                val validApplier = composer.a is y1.e_2
                // Emit the outer column layout node.
                if (!validApplier) {
                    d_2.E()
                }
                composer.Z()
                if (composer.O) {
                    composer.m(nodeFactory)
                } else {
                    composer.i0()
                }
                // The setter references are kept in locals so the content and card nodes below
                // apply their values through the same four setters.
                val setMeasurePolicy = j_2.e
                d_2.S(measurePolicy, setMeasurePolicy, composer)
                val setLocalMap = j_2.d
                d_2.S(localMap, setLocalMap, composer)
                val setCompositeKeyHash = j_2.f
                if (composer.O || composer.K() != compositeKeyHash) {
                    n_2.j(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                val setModifier = j_2.c
                d_2.S(materialized, setModifier, composer)

                val title: Int? = R.string.preferences
                val titleAlignment = k2.b_2.e
                // True only when the onAction slot is exactly 32. A caller passing both bits (48)
                // makes it false, so the stored lambdas are reused.
                val onActionChanged = (dirty and 0x70) == 32
                val empty = y1.m_2.a

                // Remembered callbacks are recreated only when onAction changes.
                composer.V(-1119355165)
                // The stored value is compared by identity with y1.m_2.a. A match means nothing is
                // stored yet, so a new EventDispatchLambda is built and handed to f0.
                var onBack = composer.K()
                if (onActionChanged || onBack === empty) {
                    onBack = EventDispatchLambda(3, onAction)
                    composer.f0(onBack)
                }
                composer.r(false)
                // The stored value is cast unchecked to a function type, so whatever f0 stored
                // here must be callable as () -> Unit.
                TopBar.ShowCustomTopBar(title, null, titleAlignment, onBack as () -> Unit, composer, 384, 2)

                val scrollModifier = b3.c_2.j0(
                    androidx.compose.foundation.layout.c_2.d(modifier, 1f),
                    b3.c_2.a0(composer)
                )
                val spacing = 16f
                // The content column is padded by the shared spacing and sits inside a modifier
                // made from full width and the b3.c_2.a0 value.
                val contentModifier = y_2.c(androidx.compose.foundation.layout.a_2.l(scrollModifier, spacing, 0f, 2))
                val contentPolicy = v_2.a(arrangement, k2.b_2.i0, composer, 54)
                val contentKeyHash = composer.P
                val contentLocalMap = composer.n()
                val contentMaterialized = k2.a_2.d(contentModifier, composer)
                if (!validApplier) {
                    d_2.E()
                }
                composer.Z()
                if (composer.O) {
                    composer.m(nodeFactory)
                } else {
                    composer.i0()
                }
                d_2.S(contentPolicy, setMeasurePolicy, composer)
                d_2.S(contentLocalMap, setLocalMap, composer)
                if (composer.O || composer.K() != contentKeyHash) {
                    n_2.j(contentKeyHash, composer, contentKeyHash, setCompositeKeyHash)
                }
                d_2.S(contentMaterialized, setModifier, composer)

                val cardWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1f)
                val radius = 8f
                val cardShape = m1.f_2.b(radius)
                // Background and border both use an 8f radius, each built separately through
                // m1.f_2.b.
                val cardModifier = pf.b_2.o(
                    androidx.compose.foundation.a_2.b(cardWidth, Colors.cardBackground, cardShape),
                    1f,
                    Colors.cardBorder,
                    m1.f_2.b(radius)
                )
                val cardPolicy = v_2.a(arrangement, alignment, composer, 0)
                val cardKeyHash = composer.P
                val cardLocalMap = composer.n()
                val cardMaterialized = k2.a_2.d(cardModifier, composer)
                if (!validApplier) {
                    d_2.E()
                }
                composer.Z()
                if (composer.O) {
                    composer.m(nodeFactory)
                } else {
                    composer.i0()
                }
                d_2.S(cardPolicy, setMeasurePolicy, composer)
                d_2.S(cardLocalMap, setLocalMap, composer)
                if (composer.O || composer.K() != cardKeyHash) {
                    n_2.j(cardKeyHash, composer, cardKeyHash, setCompositeKeyHash)
                }
                d_2.S(cardMaterialized, setModifier, composer)

                val privacyPolicy = R.string.privacy_policy
                composer.V(-1762318133)
                var onPrivacyPolicy = composer.K()
                if (onActionChanged || onPrivacyPolicy === empty) {
                    // Each item gets its own V group key and its own dispatch code, so the four
                    // remembered callbacks stay separate: 4 here, then 5, 6 and 7.
                    onPrivacyPolicy = EventDispatchLambda(4, onAction)
                    composer.f0(onPrivacyPolicy)
                }
                composer.r(false)
                ProfileScreens.ProfileItemCard(privacyPolicy, true, onPrivacyPolicy as () -> Unit, composer, 48)

                val termsOfUse = R.string.terms_of_use
                composer.V(-1762315543)
                var onTermsOfUse = composer.K()
                if (onActionChanged || onTermsOfUse === empty) {
                    onTermsOfUse = EventDispatchLambda(5, onAction)
                    composer.f0(onTermsOfUse)
                }
                composer.r(false)
                ProfileScreens.ProfileItemCard(termsOfUse, true, onTermsOfUse as () -> Unit, composer, 48)

                val support = R.string.support
                composer.V(-1762313173)
                var onSupport = composer.K()
                if (onActionChanged || onSupport === empty) {
                    onSupport = EventDispatchLambda(6, onAction)
                    composer.f0(onSupport)
                }
                composer.r(false)
                ProfileScreens.ProfileItemCard(support, true, onSupport as () -> Unit, composer, 48)

                // This group is opened whether or not the subscription item shows and is closed by
                // r(false) after the if, so the groups that follow line up the same way in both
                // cases.
                composer.V(-1762311753)
                if (toggleUiModel.shouldShowSubscriptionButton) {
                    val manageSubscription = R.string.manage_subscription
                    composer.V(-1762309098)
                    var onManageSubscription = composer.K()
                    if (onActionChanged || onManageSubscription === empty) {
                        onManageSubscription = EventDispatchLambda(7, onAction)
                        composer.f0(onManageSubscription)
                    }
                    composer.r(false)
                    // Unlike the three items above, this one passes false as the second argument.
                    ProfileScreens.ProfileItemCard(
                        manageSubscription,
                        false,
                        onManageSubscription as () -> Unit,
                        composer,
                        48
                    )
                }
                composer.r(false)
                // The three r(true) calls match the three Z() openings in reverse order. The
                // spacer between the second and third is therefore emitted into the outer column,
                // after the scrolling content.
                composer.r(true)
                composer.r(true)
                g1.c_2.a(androidx.compose.foundation.layout.c_2.e(modifier, spacing), composer)
                composer.r(true)
            }
            val endRestartGroup = composer.t()
            if (endRestartGroup != null) {
                endRestartGroup.d = { c: q_2, _: Int -> showSettingsSection(toggleUiModel, onAction, c, changed or 1) }
            }
        }

        @JvmStatic
        fun showSettingsRoute(
            navController: f9.s_2,
            settingsViewModel: SettingsViewModel?,
            composer: q_2,
            changed: Int
        ) {
            // With no owner found, the route throws IllegalStateException before any node is
            // emitted.
            val owner = OwnerLookup.currentOwner(composer, -608657309, 1890788296, composer)
                ?: throw IllegalStateException(
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                )
            val factory = hg.u1_2.O(owner, composer)
            composer.W(1729797275)
            // Owners that provide default creation extras pass them on; any other owner gets
            // CreationExtras.Empty.
            val extras = if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
            // The lookup runs even when settingsViewModel is non-null; the passed instance then
            // simply wins at the elvis below.
            val resolved = x5.a_2.j(SettingsViewModel::class.java, owner, factory, extras, composer)
            composer.r(false)
            composer.r(false)
            val viewModel = settingsViewModel ?: resolved as SettingsViewModel

            val context = composer.l(LocalContext) as Context
            // State is read once per run, and that snapshot is what showSettingsSection receives.
            val toggleUiModel: ToggleUiModel = viewModel.state.value
            // The key is a constant string, so the side-effect object is registered under the same
            // key on every run.
            d_2.g("side-effects_key", SettingsSideEffects(viewModel, navController, context, null), composer)

            // changed = 0 leaves every slot empty, so showSettingsSection fills both from its own
            // composer checks.
            showSettingsSection(
                toggleUiModel = toggleUiModel,
                onAction = ForwardingLambda(viewModel, 0),
                composer = composer,
                changed = 0
            )

            // Reads state.value again here, separately from the snapshot taken above.
            h_2.d(0, composer, viewModel.state.value.checked)

            val endRestartGroup = composer.t()
            if (endRestartGroup != null) {
                // The restart passes the view model that was actually used, so the re-run takes it
                // through the elvis, though it still repeats the owner lookup.
                endRestartGroup.d = { c: q_2, _: Int -> showSettingsRoute(navController, viewModel, c, changed or 1) }
            }
        }

    }
}
