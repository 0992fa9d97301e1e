// Library copies that R8 merged into app.ui2.ActionLambda (kinds 5, 11, 14, 19, 23), moved here unchanged: Navigation's
// navigateUp over NavController internals, the runtime's private ParcelableSnapshotMutableFloatState, kotlinx-serialization's
// internal polymorphic descriptor and descriptor hashing, coil-gif's GIF decoder (not served). Not in the build; Coil's
// own kinds are in ActionLambdaCoilCopies.
package app.ui2

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Movie
import android.os.Bundle
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState
import androidx.core.os.bundleOf
import app.settings.ForwardingLambda

class ActionLambdaLibraryCopies(@JvmField val target: Any?, @JvmField val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            5 -> {
                // Navigates up; with a single destination on the back stack the deep link task stack is relaunched.
                val navController = target as f9.l0_2
                // When only one destination is on the back stack, going up means rebuilding a task
                // stack and finishing this activity rather than popping.
                if (navController.i() == 1) {
                    val activity: Activity? = navController.b
                    val extras: Bundle? = activity?.intent?.extras
                    // Without deep link IDs, the loop walks up parent graphs until it finds a
                    // parent whose Z differs from the id it just left. It then launches a new task
                    // at that parent.
                    if (extras?.getIntArray("android-support-nav:controller:deepLinkIds") == null) {
                        val currentDestination = navController.h()!!
                        var currentId = currentDestination.i
                        var parent: f9.h0_2? = currentDestination.b
                        while (parent != null) {
                            if (parent.Z != currentId) {
                                val arguments = Bundle()
                                // The original intent, and any arguments matched from its data,
                                // travel with the new task under the deep link intent and extras
                                // keys.
                                if (activity != null && activity.intent != null && activity.intent.data != null) {
                                    arguments.putParcelable(
                                        "android-support-nav:controller:deepLinkIntent",
                                        activity.intent,
                                    )
                                    val destination = navController.l(navController.g)
                                    val currentIntent = activity.intent
                                    val matchingDeepLink = destination.q(a4.n_2(currentIntent), true, destination)
                                    if (matchingDeepLink?.b != null) {
                                        arguments.putAll(matchingDeepLink.a.a(matchingDeepLink.b))
                                    }
                                }
                                val successfulBuilder = f9.a0_2(navController)
                                val parentId = parent.i
                                successfulBuilder.d.clear()
                                successfulBuilder.d.add(f9.z_2(parentId, null))
                                if (successfulBuilder.c != null) {
                                    successfulBuilder.c()
                                }
                                successfulBuilder.b.putExtra("android-support-nav:controller:deepLinkExtras", arguments)
                                successfulBuilder.a().c()
                                activity?.finish()
                                // Only the first qualifying parent is launched. If none qualifies,
                                // nothing happens and the activity stays open.
                                break
                            }
                            currentId = parent.i
                            parent = parent.b
                        }
                    } else if (navController.f) {
                        val activityIntent = activity!!.intent
                        val args = activityIntent.extras!!
                        val destId = oj.u_2.I(args.getIntArray("android-support-nav:controller:deepLinkIds")!!)
                        val arguments = args.getParcelableArrayList<Bundle>("android-support-nav:controller:deepLinkArgs")
                        var leafDestinationId = (oj.e0_2.p(destId) as Number).toInt()
                        if (arguments != null) {
                            oj.e0_2.p(arguments)
                        }
                        if (!destId.isEmpty()) {
                            val node = f9.s_2.e(leafDestinationId, navController.j(), false)
                            if (node is f9.h0_2) {
                                leafDestinationId = m5.a_2.M(node).i
                            }
                            val currentDestination = navController.h()
                            // The stack is rebuilt and the activity finished only when the
                            // computed leaf id equals the current destination.
                            if (currentDestination != null && leafDestinationId == currentDestination.i) {
                                val successfulBuilder = f9.a0_2(navController)
                                val destinationArguments = bundleOf(
                                    "android-support-nav:controller:deepLinkIntent" to activityIntent,
                                )
                                val existingArguments = args.getBundle("android-support-nav:controller:deepLinkExtras")
                                if (existingArguments != null) {
                                    destinationArguments.putAll(existingArguments)
                                }
                                successfulBuilder.b.putExtra(
                                    "android-support-nav:controller:deepLinkExtras",
                                    destinationArguments,
                                )
                                destId.forEachIndexed { i, id ->
                                    val arg = if (arguments != null) { arguments[i] } else { null }
                                    successfulBuilder.d.add(f9.z_2((id as Number).toInt(), arg))
                                    if (successfulBuilder.c != null) {
                                        successfulBuilder.c()
                                    }
                                }
                                successfulBuilder.a().c()
                                activity.finish()
                            }
                        }
                    }
                } else {
                    navController.q()
                }
                Unit
            }
            11 -> { val progress = target as ParcelableSnapshotMutableFloatState; progress.h() }
            14 -> {
                val serializer = target as tk.d_2
                val descriptor = qk.c_2.f(
                    "kotlinx.serialization.Polymorphic",
                    vk.c_2.c,
                    arrayOf<vk.g_2>(),
                    ForwardingLambda(serializer, 2)
                )
                vk.b_2(descriptor, serializer.a)
            }
            19 -> {
                val descriptor = target as vk.h_2
                xk.s0_2.d(descriptor, descriptor.k)
            }
            23 -> {
                // Decodes an animated GIF into a movie drawable.
                val decoder = target as x9.t_2
                val imageSource = decoder.a
                // When decoder.c is set, the source is first wrapped in x9.q_2 and buffered before
                // Movie reads it.
                val source: cl.n_2 = if (decoder.c) {
                    cl.b_2.c(x9.q_2(imageSource.g()))
                } else {
                    imageSource.g()
                }
                val movie: Movie? = source.use { Movie.decodeStream(it.i0()) }
                // A null movie or one with no size is treated as a decode failure.
                if (movie == null || movie.width() <= 0 || movie.height() <= 0) {
                    throw IllegalStateException("Failed to decode GIF.")
                }
                val decodeOptions = decoder.b
                // Opaque movies can use RGB_565 without losing alpha. A HARDWARE request becomes
                // ARGB_8888.
                val config = if (movie.isOpaque && decodeOptions.g) {
                    Bitmap.Config.RGB_565
                } else {
                    val requested = decodeOptions.b
                    if (requested == Bitmap.Config.HARDWARE) Bitmap.Config.ARGB_8888 else requested
                }
                val drawable = z9.b_2(movie, config, decodeOptions.e)
                val parameters = decodeOptions.l
                a1.k.u(parameters.a["coil#repeat_count"])
                drawable.l0 = -1
                val values = parameters.a
                a1.k.u(values["coil#animation_start_callback"])
                a1.k.u(values["coil#animation_end_callback"])
                a1.k.u(values["coil#animated_transformation"])
                drawable.m0 = null
                drawable.n0 = ja.a_2.UNCHANGED
                drawable.o0 = false
                drawable.invalidateSelf()
                x9.h_2(drawable, false)
            }
            else -> throw IllegalArgumentException()
        }
    }
}
