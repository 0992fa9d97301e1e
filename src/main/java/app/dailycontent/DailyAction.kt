package app.dailycontent

/**
 * Description:
 * Base class for daily actions.
 *
 */
abstract class DailyAction {

    /**
     * Ordering key used by ItemComparator kinds 0, 1 and 4.
     */
    abstract val position: Int
}
