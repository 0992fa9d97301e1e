/*
 * Compares two MeasureData by timestamp, passing the second argument first to Long.compare.
 */
package app.ui2;

import com.quarefen.heartratemonitor.data.model.MeasureData;

import java.util.Comparator;

/** Orders measurements newest first. */
public final class MeasureTimestampComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // Timestamps 100 and 200 give Long.compare(200, 100) > 0, so 200 sorts first.
        return Long.compare(((MeasureData) obj2).getTimestamp(), ((MeasureData) obj).getTimestamp());
    }
}
