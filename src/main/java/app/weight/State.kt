/*
 * Holds the immutable screen state for WeightViewModel, which replaces it through copy. The
 * weights stay null until chosen or loaded, and isEditing defaults to false.
 */
package app.weight

import app.mvi.UiState
import com.quarefen.heartratemonitor.data.model.User
import com.quarefen.heartratemonitor.data.model.Weight

data class State(
    val loading: Boolean,
    val isPremium: Boolean,
    val expand: Boolean,
    val hasChanges: Boolean,
    val showSuccessNotification: Boolean,
    val newWeight: Weight?,
    val weight: Weight?,
    val user: User,
    val isEditing: Boolean = false
) : UiState
