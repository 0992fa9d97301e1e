// Library copies moved unchanged out of VelviTorScreens (Lifecycle's viewModel() and its provider lookup, a named-instance registry,
// Media3 ad periods, Compose text input's ExtractedText, Firebase Auth credential conversion); not built: they reach
// library-internal or unserved classes (ViewModelProviderImpl, Media3 timelines, Firebase Auth internals).
package app.selretia

import android.view.inputmethod.ExtractedText
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.firebase_auth_api.zzags
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FacebookAuthCredential
import com.google.firebase.auth.GithubAuthCredential
import com.google.firebase.auth.GoogleAuthCredential
import com.google.firebase.auth.PlayGamesAuthCredential
import com.google.firebase.auth.TwitterAuthCredential
import com.google.firebase.auth.zzf
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KClass
import s3.i0_2
import y1.q_2
import y3.a0_2

object VelviTorScreensLibraryCopies {
        @JvmStatic
        fun viewModelOf(
            modelClass: Class<*>,
            owner: ViewModelStoreOwner,
            factory: vi.f_2?,
            extras: CreationExtras,
            composer: q_2,
        ): ViewModel {
            composer.W(-1566358618)
            // key is always null here, so getViewModel takes the branch without a key.
            val model: ViewModel =
                getViewModel(
                    current = owner,
                    modelClass = Reflection.getOrCreateKotlinClass(
                        modelClass
                    ),
                    key = null,
                    factory = factory,
                    extras = extras
                )
            composer.r(false)
            return model
        }


        @JvmField
        var dataStore: r2.g_2? = null
        @JvmField
        var sessionCache: r2.s_2? = null


        @JvmField
        var clientCache: t2.b_2? = null


        @JvmStatic
        fun getViewModel(
            current: ViewModelStoreOwner,
            modelClass: KClass<*>,
            key: String?,
            factory: ViewModelProvider.Factory?,
            extras: CreationExtras,
        ): ViewModel {
            var factory = factory
            val provider: vh.c_2
            // The factory is chosen in this order: the explicit factory with the caller's extras,
            // then the owner's default factory with the caller's extras, then v6.b_2.a.
            if (factory != null) {
                provider = vh.c_2(
                    current.viewModelStore,
                    factory,
                    extras
                )
            } else if (current is HasDefaultViewModelProviderFactory) {
                provider = vh.c_2(
                    current.viewModelStore,
                    current.defaultViewModelProviderFactory,
                    extras
                )
            } else {
                // This branch runs only when the owner has no default factory. Both conditionals
                // therefore pick their fallbacks, v6.b_2.a and CreationExtras.Empty, and the
                // caller's extras are not used.
                factory =
                    if (current is HasDefaultViewModelProviderFactory) current.defaultViewModelProviderFactory else v6.b_2.a
                val defaultCreationExtras: CreationExtras =
                    if (current is HasDefaultViewModelProviderFactory) current.defaultViewModelCreationExtras else CreationExtras.Empty
                provider =
                    vh.c_2(
                        current.viewModelStore,
                        factory,
                        defaultCreationExtras
                    )
            }


            // A non-null key goes through provider.b cast to n0.b_2. That cast throws
            // ClassCastException if provider.b has any other type.
            return if (key != null) {
                (provider.b as n0.b_2).v(modelClass, key)
            } else {
                provider.n(modelClass)
            }
        }

        @JvmStatic
        fun getInstance(instanceName: String): za.a_2 {
            // Lookup and insertion share the lock on za.a_2.c. Concurrent callers with the same
            // name therefore get one instance, which is created at most once.
            synchronized(za.a_2.c) {

            var inter: za.a_2? = za.a_2.d.get(instanceName)

            // Check if exists, otherwise create
            if (inter == null) {
                inter = za.a_2()
                za.a_2.d.put(instanceName, inter)
            }
            return inter
            }
        }

        @JvmStatic
        fun emitPeriod(period: t8.d_2, index: Int, consumer: d7.c_2) {
            // Nothing is emitted when the list for this index is empty. Otherwise the index must
            // have a successor: the last index throws IllegalStateException, because its duration
            // would need index + 1.
            val periodPositionUs = period.h(index)
            val adGroupTimesUs = period.m(periodPositionUs)
            if (adGroupTimesUs.isEmpty()) {
                return
            }
            val isLastPeriod = index == period.o() - 1
            if (isLastPeriod) {
                throw IllegalStateException()
            }
            // For example, 1000 at index and 4000 at index + 1 give durationUs 3000. A zero or
            // negative duration emits nothing.
            val durationUs = period.h(index + 1) - period.h(index)
            if (durationUs > 0) {
                consumer.accept(t8.a_2(adGroupTimesUs, periodPositionUs, durationUs))
            }
        }

        @JvmStatic
        fun  emitPeriodsInRange(
            timeline: t8.d_2, range: t8.l_2, consumer: d7.c_2) {
            // -9223372036854775807L marks an unset start time.
            val startIndex =
                if (range.a == -9223372036854775807L) 0 else timeline!!.g(range.a).let {
                    // When g returns -1, the start moves to o(). The forward loop then emits
                    // nothing, and only the wrapped part can run.
                    if (it == -1) timeline!!.o() else it
                }.let {
                    // Step back when the start time equals the previous event time.
                    if (it > 0 && timeline!!.h(it - 1) == range.a) it - 1 else it
                }
            // A partial piece exists only when range.a is set, the start index is inside the index
            // range, the list at range.a is non-empty, and range.a falls strictly before the value
            // at startIndex.
            val hasPartialStartPeriod =
                range.a != -9223372036854775807L && startIndex < timeline!!.o() && timeline!!.m(
                    range.a
                ).isNotEmpty() && range.a < timeline!!.h(
                    startIndex
                )
            if (hasPartialStartPeriod) {
                // The leading piece runs from range.a up to the value at startIndex, so range.a
                // 7000 and a value of 9000 give a length of 2000.
                consumer.accept(
                    t8.a_2(
                        timeline!!.m(range.a),
                        range.a,
                        timeline!!.h(startIndex) - range.a
                    )
                )
            }


            for (i in startIndex until timeline!!.o()) {
                emitPeriod(timeline, i, consumer)
            }
            // When range.b is set, the walk wraps to index 0 and stops before startIndex. It stops
            // one index earlier when a partial piece exists, because that index is split around
            // range.a instead.
            if (range.b) {
                val endIndex = startIndex - if (hasPartialStartPeriod) 1 else 0
                for (i in 0 until endIndex) {
                    emitPeriod(timeline, i, consumer)
                }
                if (hasPartialStartPeriod) {
                    // The trailing piece runs from the value at endIndex up to range.a, so 5000
                    // and 7000 give a length of 2000. Together with the leading piece, it covers
                    // the split index from both sides of range.a.
                    consumer.accept(
                        t8.a_2(
                            timeline!!.m(range.a),
                            timeline!!.h(endIndex),
                            range.a - timeline.h(endIndex)
                        )
                    )
                }
            }
        }



        @JvmStatic
        fun toExtractedText(value: a0_2): ExtractedText {
            val et = ExtractedText()
            // The whole text is reported. startOffset 0 together with partialStartOffset -1 marks
            // a full snapshot rather than a changed range.
            et.text = value.a.a
            et.startOffset = 0
            et.partialEndOffset = value.a.a.length
            et.partialStartOffset = -1
            et.selectionStart = i0_2.e(value.b)
            et.selectionEnd = i0_2.d(value.b)
            // The single-line flag is set only when no newline appears, so "a\nb" leaves flags at
            // 0.
            if (!value.a.a.contains('\n')) {
                et.flags = ExtractedText.FLAG_SINGLE_LINE
            }
            return et
        }











        @JvmStatic
        fun toProviderRequest(credential: AuthCredential, str: String?): zzags {
            // A null credential fails here with NullPointerException before any type test. Every
            // branch passes str in the seventh position. A credential matches the first branch
            // whose class it is assignable to, so the order of the tests decides the provider for
            // subclasses.
            Preconditions.checkNotNull(credential)
            return if (GoogleAuthCredential::class.java.isAssignableFrom(credential.javaClass)) {
                val googleAuthCredential = credential as GoogleAuthCredential
                Preconditions.checkNotNull(googleAuthCredential)
                googleAuthCredential.let {

                    zzags(
                        it.a,
                        it.b,
                        "google.com",
                        null,
                        null,
                        null,
                        str,
                        null,
                        null
                    )
                }
            } else if (FacebookAuthCredential::class.java.isAssignableFrom(credential.javaClass)) {
                val facebookAuthCredential = credential as FacebookAuthCredential
                Preconditions.checkNotNull(facebookAuthCredential)
                facebookAuthCredential.let {

                    zzags(
                        null, it.a, "facebook.com", null, null, null, str, null, null
                    )
                }

            } else if (TwitterAuthCredential::class.java.isAssignableFrom(credential.javaClass)) {
                val twitterAuthCredential = credential as TwitterAuthCredential
                Preconditions.checkNotNull(twitterAuthCredential)
                twitterAuthCredential.let {
                    zzags(
                        null,
                        it.a,
                        "twitter.com",
                        null,
                        it.b,
                        null,
                        str,
                        null,
                        null
                    )
                }
            } else if (GithubAuthCredential::class.java.isAssignableFrom(credential.javaClass)) {
                val githubAuthCredential = credential as GithubAuthCredential
                Preconditions.checkNotNull(githubAuthCredential)
                githubAuthCredential.let {
                    zzags(
                        null, it.a, "github.com", null, null, null, str, null, null
                    )
                }
            } else if (PlayGamesAuthCredential::class.java.isAssignableFrom(credential.javaClass)) {
                val playGamesAuthCredential = credential as PlayGamesAuthCredential
                Preconditions.checkNotNull(playGamesAuthCredential)
                playGamesAuthCredential.let {
                    zzags(
                        null,
                        null,
                        "playgames.google.com",
                        null,
                        null,
                        it.a,
                        str,
                        null,
                        null
                    )
                }

            } else if (zzf::class.java.isAssignableFrom(credential.javaClass)) {
                // A zzags already stored in it.d is returned as is, so str is not used in that
                // case. Otherwise a new one is built from the credential's own fields. It.a goes
                // in the position where the other branches put the fixed provider string.
                val zzf = credential as zzf
                Preconditions.checkNotNull(zzf)
                zzf.let {
                    val existing = it.d
                    if (existing != null) {
                        existing
                    } else {
                        zzags(
                            it.b,
                            it.c,
                            it.a,
                            null,
                            it.f,
                            null,
                            str,
                            it.e,
                            it.i
                        )
                    }
                }

            } else {
                // Any credential type not matched above is rejected.
                throw IllegalArgumentException("Unsupported credential type.")
            }
        }
}
