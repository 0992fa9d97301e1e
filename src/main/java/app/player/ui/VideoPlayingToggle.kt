/*
 * Flips a playing flag shared through a Ref holder and reports the change to WorkoutViewModel.
 * Only the constructor's argument order decides which variant is built.
 */
package app.player.ui

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

// Variant 0 pauses the video, variant 1 resumes it
class VideoPlayingToggle : Function0<Unit> {
    private val variant: Int
    private val viewModel: WorkoutViewModel
    /**
     * The holder's element is read on every invoke, so if element is replaced later, writes go to
     * the new state.
     */
    private val outsideVideoPlaying: Ref.ObjectRef<MutableState<Boolean>>

    /**
     * With the view model first, the variant is pause; with the holder first, it is resume.
     */
    constructor(viewModel: WorkoutViewModel, outsideVideoPlaying: Ref.ObjectRef<MutableState<Boolean>>) {
        variant = 0
        this.viewModel = viewModel
        this.outsideVideoPlaying = outsideVideoPlaying
    }

    constructor(outsideVideoPlaying: Ref.ObjectRef<MutableState<Boolean>>, viewModel: WorkoutViewModel) {
        variant = 1
        this.outsideVideoPlaying = outsideVideoPlaying
        this.viewModel = viewModel
    }

    override fun invoke() {
        when (variant) {
            // Pause sends PausedEvent before clearing the flag, while resume sets the flag before
            // sending ExercisePlayingEvent.
            0 -> {
                viewModel.sendEvent(PausedEvent)
                outsideVideoPlaying.element.value = false
            }
            else -> {
                outsideVideoPlaying.element.value = true
                viewModel.sendEvent(ExercisePlayingEvent)
            }
        }
    }
}
