/*
 * Coroutine body that, when run, gives DailyViewModel.setState a ContentCallback of kind 5 holding
 * the captured map and user, then finishes with Unit without suspending. create makes a new
 * instance with the same view model, map and user, and invoke runs create followed by
 * invokeSuspend.
 */
package app.dailycontent;

import com.quarefen.heartratemonitor.data.model.User;

import java.util.LinkedHashMap;
import java.util.Map;

import app.ui2.ContentCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SaveHydrationCoroutine extends tj.i_2 implements Function2<Object, Object, Object> {
    public final DailyViewModel viewModel;
    /**
     * Typed as Map but always a LinkedHashMap, since the constructor takes only that type; create
     * and invokeSuspend cast it back.
     */
    public final Map map;
    public final User user;
    public SaveHydrationCoroutine(DailyViewModel viewModel, LinkedHashMap map, User user, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel=viewModel;
        this.map=map;
        this.user=user;

    }

    @Override
    public final kotlin.coroutines.Continuation create(Object p1, kotlin.coroutines.Continuation $completion) {
        return new SaveHydrationCoroutine(this.viewModel,(LinkedHashMap)this.map, this.user, $completion);
    }

    @Override
    public final Object invoke(Object p1, Object continuation) {
        SaveHydrationCoroutine hydrationCoroutineObj = this;
        kotlin.coroutines.Continuation $completion2 = (kotlin.coroutines.Continuation) continuation;
        // The scope argument is cast but not used by create; a non-CoroutineScope argument throws
        // ClassCastException.
        return ((SaveHydrationCoroutine)hydrationCoroutineObj.create((kotlinx.coroutines.CoroutineScope)p1, $completion2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletonsVal = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        nj.t_2.b($result);
        ContentCallback mFunction1 = new ContentCallback(5, (LinkedHashMap)this.map, this.user);
        this.viewModel.setState((kotlin.jvm.functions.Function1) mFunction1);
        return Unit.INSTANCE;
    }
}
