/*
 * Immutable record of the weight entry in the daily list, with a copy helper and with equality and
 * hashing over position, done and clickable.
 */
package app.dailycontent;

/**
 * Description:
 * Daily action representing weight-related completion state and clickability.
 */
public final class WeightAction extends DailyAction {

    public final int position;
    public final boolean done;
    public final boolean clickable;

    /**
     * Takes its arguments in field order; nothing checks the position range.
     */
    public WeightAction(int position, boolean done, boolean clickable) {
        this.position = position;
        this.done = done;
        this.clickable = clickable;
    }

    /**
     * Copies the action with a new done flag; bit 4 of {@code mask} keeps the old clickable flag.
     */
    public static WeightAction copy(WeightAction action, boolean done, boolean clickable, int mask) {
        int position = action.position;
        // Any mask with the 4 bit set, such as 4 or 6, keeps the old clickable, while mask 0 uses
        // the argument; done always comes from the argument and position from the source action.
        boolean newClickable = (mask & 4) != 0 ? action.clickable : clickable;
        return new WeightAction(position, done, newClickable);
    }

    @Override
    public final int getPosition() {
        return this.position;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof WeightAction)) {
            return false;
        } else {
            WeightAction s = (WeightAction)other;
            if (this.position != s.position) {
                return false;
            } else if (this.done != s.done) {
                return false;
            } else {
                return this.clickable == s.clickable;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Built from the same three fields that equals compares, so equal actions always hash
        // alike.
        int result = Integer.hashCode(this.position);
        result = y1.n_2.d(result * 31, 31, this.done);
        return Boolean.hashCode(this.clickable) + result;
    }

    @Override
    public final String toString() {
        // Output looks like WeightAction(position=2, done=true, clickable=false).
        StringBuilder builder = new StringBuilder("WeightAction(position=");
        builder.append(this.position);
        builder.append(", done=");
        builder.append(this.done);
        builder.append(", clickable=");
        builder.append(this.clickable);
        builder.append(')');
        return builder.toString();
    }
}
