package app.heartrate.screen;

import app.velvitor.data.VelviTorInfo;

import kotlin.jvm.functions.Function1;

/**
 * Two state updates share this class and differ only in the mask passed to copy: 252 for id 0, 253
 * otherwise.
 */
public final class StateCopyLambda implements Function1 {
    public final /* synthetic */ VelviTorInfo $config;
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ boolean $enabled;

    public /* synthetic */ StateCopyLambda(boolean z, VelviTorInfo velviTorInfo, int i) {
        this.$r8$classId = i;
        this.$enabled = z;
        this.$config = velviTorInfo;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // 252 and 253 differ only in bit 0. SetStateCoroutine uses id 0 and ToggleCoroutine uses
        // id 1.
        switch (this.$r8$classId) {
            case 0:
                HomeUiState setState = (HomeUiState) obj;
                VelviTorInfo info = this.$config;
                return HomeUiState.copy(setState, false, this.$enabled, false, null, null, info, 252);
            default:
                HomeUiState setState2 = (HomeUiState) obj;
                VelviTorInfo info2 = this.$config;
                return HomeUiState.copy(setState2, false, this.$enabled, false, null, null, info2, 253);
        }
    }
}
