package id

/**
 * Represents the event when a user selects a problem.
 */
data class ProblemsSelected(
    val problem: ContentUi,
) : UiAction()
