/*
 * Saved state for a suspended DailyInsightCollector.loadUser call; resuming stores the result,
 * sets the top bit of label and re-enters loadUser with this object.
 */
package app.dailycontent;

public final class SuspendContinuation extends tj.c_2 {
    public DailyInsightCollector collector;
    public Object result;
    public int label;
    public final DailyInsightCollector this$0;

    public SuspendContinuation(DailyInsightCollector repository, rj.a_2 $completion) {
        super($completion);
        this.this$0 = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadUser(this);
    }
}
