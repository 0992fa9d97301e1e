package id

/**
 * Represents the event when a user selects their gender.
 */
data class GenderSelected(
    val id: Int,
    val title: String,
) : UiAction()
