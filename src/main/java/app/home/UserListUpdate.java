/*
 * State transformer passed to setState that puts a user and a rate list into a history state while
 * copying the other fields. Variant 0 rebuilds a HydrationState, and any other variant rebuilds a
 * WeightHistoryState. The same list fills both list positions of copy.
 */
package app.home;

import com.quarefen.heartratemonitor.data.model.User;
import app.weighthistory.WeightHistoryState;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class UserListUpdate implements Function1 {
    // Selects which state type this update applies to.
    public final int variant;
    public final User user;
    public final List rates;

    public UserListUpdate(User user, List list, int variant) {
        this.variant = variant;
        this.user = user;
        this.rates = list;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (variant) {
            case 0:
                {
                    // Only this branch casts the list to ArrayList, so a variant-0 caller must
                    // pass an ArrayList.
                    ArrayList list = (ArrayList) rates;
                    HydrationState s = (HydrationState) obj;
                    // The same list fills the fourth and fifth copy arguments, so both fields
                    // start with identical contents.
                    return s.copy(s.getLoading(), s.isPremium(), user, list, list, s.getShowDateFilter(), s.getShowCustomDateRangePicker(), s.getFilters(), s.getDateFilterType(), s.getNewDateFilterType());
                }
            default:
                {
                WeightHistoryState s = (WeightHistoryState) obj;
                return s.copy(s.getLoading(), s.isPremium(), user, rates, rates, s.getShowDateFilter(), s.getShowCustomDateRangePicker(), s.getFilters(), s.getDateFilterType(), s.getNewDateFilterType());
            }
        }
    }
}
