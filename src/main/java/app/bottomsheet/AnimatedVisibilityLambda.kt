/*
 * Turns two shared state holders into an AnimatedVisibility content lambda that draws
 * FeedbackFormContent.
 */
package app.bottomsheet

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

class AnimatedVisibilityLambda(val fromContent: Ref.ObjectRef<MutableState<Any?>>, val toContent: Ref.ObjectRef<MutableState<Any?>>) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
	override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
		// Each holder's element is read at call time, so a reassigned ref shows up on the next
		// recomposition; scope and changed are ignored.
		FeedbackFormContent(fromContent.element, toContent.element, composer, 0)
	}
}
