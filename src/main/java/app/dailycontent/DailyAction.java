package app.dailycontent;

/**
 * Description:
 * Base class for daily actions.
 *
 */
public abstract class DailyAction {

    /**
     * Ordering key used by ItemComparator kinds 0, 1 and 4.
     */
    public abstract int getPosition();
}
