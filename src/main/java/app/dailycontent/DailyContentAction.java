/*
 * Immutable value holder for the daily content entry, compared and hashed by all five fields so it
 * can be matched in lists and state.
 */
package app.dailycontent;

/**
 * Description:
 * Daily action for daily content, storing completion state, clickability, progress and maximum count.
 */
public final class DailyContentAction extends DailyAction {

    public final int position;
    public final boolean done;
    public final boolean clickable;
    public final double progress;
    public final double maxCount;

    public DailyContentAction(int position, boolean isDone, boolean clickable, double progress, double maxCount) {
        this.position = position;
        this.done = isDone;
        this.clickable = clickable;
        this.progress = progress;
        this.maxCount = maxCount;
    }

    @Override
    public final int getPosition() {
        return this.position;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DailyContentAction)) {
            return false;
        } else {
            DailyContentAction s = (DailyContentAction)other;
            if (this.position != s.position) {
                return false;
            } else if (this.done != s.done) {
                return false;
            } else if (this.clickable != s.clickable) {
                return false;
            } else if (Double.compare(this.progress, s.progress) != 0) {
                return false;
            } else {
                return Double.compare(this.maxCount, s.maxCount) == 0;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Starts from position, takes in done, clickable and progress through helper calls, then
        // adds the maxCount hash; any field added to equals must be added here too so equal
        // actions keep equal hashes.
        int result = Integer.hashCode(this.position);
        result = y1.n_2.d(result * 31, 31, this.done);
        result = y1.n_2.d(result, 31, this.clickable);
        result = o0.g_2.a(this.progress, result, 31);
        return Double.hashCode(this.maxCount) + result;
    }

    @Override
    public final String toString() {
        // Prints every field, e.g. DailyContentAction(position=3, done=false, clickable=false,
        // progress=0.0, maxCount=3.0).
        return "DailyContentAction(position=" + this.position + ", done=" + this.done + ", clickable=" + this.clickable + ", progress=" + this.progress + ", maxCount=" + this.maxCount + ")";
    }


}
