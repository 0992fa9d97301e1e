package id

/**
 * Represents the event when a user selects trackers.
 */
data class TrackersSelected(
    val trackers: List<ContentUi>,
) : UiAction()
