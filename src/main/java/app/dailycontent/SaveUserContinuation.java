/*
 * Saved state for a suspended DailyViewModel.saveUser call; resuming re-enters saveUser with this
 * object as its continuation.
 */
package app.dailycontent;

import com.quarefen.heartratemonitor.data.model.User;

public final class SaveUserContinuation extends tj.c_2 {
    public Object result;
    public User user;
    public Object data;
    public boolean flag;
    public int flags;
    public int count;
    public Object value;
    public int mask;
    public final DailyViewModel owner;

    public SaveUserContinuation(DailyViewModel viewModel, rj.a_2 $completion) {
        super($completion);
        this.owner = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.value = $result;
        // The resumed result goes to value and the top bit to mask; result and the other fields
        // are not written here.
        this.mask |= Integer.MIN_VALUE;
        return this.owner.saveUser(false, null, this);
    }
}
