/*
 * Saved state for a suspended DailyViewModel.updateActions call; resuming stores the result and
 * re-enters updateActions with this object as its continuation.
 */
package app.dailycontent;

import com.quarefen.heartratemonitor.data.model.User;

import java.util.List;

public final class LoadUserContinuation extends tj.c_2 {
    public Object result;
    public int label;
    public List items;
    public User user;
    public DailyViewModel viewModel;
    public final DailyViewModel owner;

    public LoadUserContinuation(DailyViewModel viewModel, rj.a_2 $completion) {
        super($completion);
        this.owner = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The top bit of label is set before the call; items, user and viewModel are not written
        // here.
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateActions(null, this);
    }
}
