/*
 * Immutable record of the measuring entry in the daily list, with a copy helper and with equality
 * and hashing over position, done and clickable.
 */
package app.dailycontent;

/**
 * Description:
 * Daily action representing a measuring task, storing its completion state and clickability.
 */
public final class MeasuringAction extends DailyAction {

    public final int position;
    public final boolean done;
    public final boolean clickable;

    /**
     * Takes isDone and stores it as done; no range is checked on position.
     */
    public MeasuringAction(int position, boolean isDone, boolean clickable) {
        this.position = position;
        this.done = isDone;
        this.clickable = clickable;
    }

    /**
     * Copies the action with a new done flag; bit 4 of {@code mask} keeps the old clickable flag.
     */
    public static MeasuringAction copy(MeasuringAction action, boolean done, boolean clickable, int mask) {
        int position = action.position;
        // Any mask with the 4 bit set keeps the old flag, so copy(a, true, true, 4) on a
        // non-clickable action stays non-clickable; mask 0 takes the passed clickable. Position is
        // always kept.
        boolean newClickable = (mask & 4) != 0 ? action.clickable : clickable;
        return new MeasuringAction(position, done, newClickable);
    }

    @Override
    public final int getPosition() {
        return this.position;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MeasuringAction)) {
            return false;
        } else {
            MeasuringAction action = (MeasuringAction)other;
            if (this.position != action.position) {
                return false;
            } else if (this.done != action.done) {
                return false;
            } else {
                return this.clickable == action.clickable;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Combines position, done and clickable, the same three fields equals checks, so equal
        // actions hash alike.
        int result = Integer.hashCode(this.position);
        result = y1.n_2.d(result * 31, 31, this.done);
        return Boolean.hashCode(this.clickable) + result;
    }

    @Override
    public final String toString() {
        // Output looks like MeasuringAction(position=0, done=false, clickable=false).
        StringBuilder builder = new StringBuilder("MeasuringAction(position=");
        builder.append(this.position);
        builder.append(", done=");
        builder.append(this.done);
        builder.append(", clickable=");
        builder.append(this.clickable);
        builder.append(')');
        return builder.toString();
    }
}
