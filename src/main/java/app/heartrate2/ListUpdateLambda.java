/*
 * State transformer passed to setState that swaps in a new filter flag and list while copying the
 * other fields. The variant picks the state type: 0 rebuilds a ChartUiState, and anything else
 * rebuilds a WorkoutsState.
 */
package app.heartrate2;

import app.ui.home.WorkoutsState;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class ListUpdateLambda implements Function1 {

    // Selects which state type this update applies to.
    public final int variant;
    public final boolean isEplFilterSelected;
    public final List selectedEplFilters;

    public ListUpdateLambda(int variant, List list, boolean z) {
        this.variant = variant;
        this.isEplFilterSelected = z;
        this.selectedEplFilters = list;
    }

    @Override
    public Object invoke(Object obj) {
        switch (variant) {
            case 0:
                { ChartUiState state = (ChartUiState) obj; return state.copy(state.isMeasuring(), this.isEplFilterSelected, state.getShowDateFilter(), this.selectedEplFilters); }
            // Any variant other than 0 casts the list to ArrayList and forces the first copy
            // argument to false, so a non-ArrayList list fails here.
            default:
                { WorkoutsState state = (WorkoutsState) obj; return state.copy(false, state.getTitle(), state.isConnected(), this.isEplFilterSelected, (ArrayList) this.selectedEplFilters); }
        }
    }
}
