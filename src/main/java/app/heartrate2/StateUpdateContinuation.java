/*
 * Continuation frame for MeasureViewModel.finishMeasuring. Its spilled fields keep that function's
 * locals across a suspension, and label records where execution resumes.
 */
package app.heartrate2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateUpdateContinuation extends ContinuationImpl {
    public MeasureViewModel spilledViewModel;
    public String spilledText;
    public int spilledInt;
    public Object result;
    public int label;
    public final MeasureViewModel viewModel;

    public StateUpdateContinuation(MeasureViewModel measureviewmodel, Continuation continuation) {
        super(continuation);
        viewModel = measureviewmodel;
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        // Stores the resumed value for finishMeasuring to read once it re-enters.
        result = obj;
        // The high bit marks this call as a resumption of the suspended function.
        label = label | 0x80000000;
        // Passes null as the first argument; the resumed call takes its values from this frame's
        // fields instead.
        return viewModel.finishMeasuring(null, this);
    }
}
