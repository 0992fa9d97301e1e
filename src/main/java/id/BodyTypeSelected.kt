package id

/**
 * Represents the event when a user selects their body type.
 */
data class BodyTypeSelected(
    val id: Int,
    val title: String,
) : UiAction()
