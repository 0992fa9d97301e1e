/*
 * Collector for VelviTorViewModel values whose behaviour is picked by $r8$classId. Id 0, and any
 * id other than 1, reloads the initial state and ignores the value. Id 1 takes a Boolean, rebuilds
 * VelviTorInfo from remote config and the current HomeUiState, and hands a ToggleCoroutine to
 * ik.k0_2.w.
 */
package app.heartrate.screen;

import com.quarefen.heartratemonitor.data.remoteconfig.model.velvitor.VelviTorConfig;

import app.velvitor.data.VelviTorInfo;
import app.heartrate2.Logger2;
import app.logging.AppLogging;

import kotlin.Unit;

public final class ConfigCollector implements lk.k {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ VelviTorViewModel this$0;

    public /* synthetic */ ConfigCollector(VelviTorViewModel velviTorViewModel, int i) {
        this.$r8$classId = i;
        this.this$0 = velviTorViewModel;
    }

    @Override
    public final Object a(Object obj, kotlin.coroutines.Continuation continuation2) {
        Object emit;
        Unit unit2 = Unit.INSTANCE;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        final VelviTorViewModel viewModel = this.this$0;
        switch (this.$r8$classId) {
            case 0:
                viewModel.loadInitialState();
                return unit2;
            case 1:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                Object[] objArr = new Object[0];
                Logger2 logger2 = AppLogging.instance;
                logger2.getClass();
                Logger2.log(objArr);
                VelviTorConfig velviTorConfig = viewModel.getRemoteConfig().getVelviTorConfig();
                // The second argument to create is true only when the Boolean is false and the
                // config's premium is true: false with premium true gives true, while true gives
                // false whatever the config says.
                VelviTorInfo create = VelviTorInfo.create(((HomeUiState) viewModel.getState().getValue()).getVelviTorInfo(), !booleanValue && velviTorConfig.getPremium(), velviTorConfig.getEnable());
                kotlin.coroutines.CoroutineContext ioContext = ik.u0_2.a;
                emit = ik.k0_2.w(nk.p_2.a, new ToggleCoroutine(viewModel, booleanValue, create, null), continuation2);
                // Returning COROUTINE_SUSPENDED tells the caller to suspend; any other result
                // means the work finished, and the collector reports Unit.
                return emit != coroutineSingletons ? unit2 : emit;
            default:
                // The value must be a String or this cast throws; it is otherwise unused.
                String obj2 = (String) obj;
                viewModel.loadInitialState();
                return unit2;
        }
    }
}
