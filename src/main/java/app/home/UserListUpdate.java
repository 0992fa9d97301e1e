package app.home;

import com.quarefen.heartratemonitor.data.model.User;
import app.weighthistory.WeightHistoryState;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * Puts the user and rates list into either the home state or the weight history state.
 */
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
                    ArrayList list = (ArrayList) rates;
                    // The same list object fills both list fields, so a change through one shows
                    // in the other. Here rates must be an ArrayList.
                    return HomeState.copyWithDefaults((HomeState) obj, user, list, list, false, false, null, null, 995);
                }
            default:
                // Any variant other than 0 targets WeightHistoryState.
                return WeightHistoryState.copyWithDefaults((WeightHistoryState) obj, user, rates, rates, false, false, null, null, 995);
        }
    }
}
