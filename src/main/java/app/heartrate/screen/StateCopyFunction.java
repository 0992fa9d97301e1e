package app.heartrate.screen;

import java.util.ArrayList;
import java.util.List;

import app.velvitor.data.VelviTorInfo;
import app.measure.MeasureData2;

import kotlin.jvm.functions.Function1;

/**
 * Copies the state with loading ended, premium, the loaded model, the result list and the VelviTorInfo.
 */
public final class StateCopyFunction implements Function1 {
    public final /* synthetic */ VelviTorInfo $config;
    public final /* synthetic */ List $velviTorResult;
    public final /* synthetic */ MeasureData2 $model;
    public final /* synthetic */ VelviTorViewModel this$0;

    public StateCopyFunction(VelviTorViewModel velviTorViewModel, MeasureData2 measureData2, ArrayList arrayList, VelviTorInfo velviTorInfo) {
        this.this$0 = velviTorViewModel;
        this.$model = measureData2;
        this.$velviTorResult = arrayList;
        this.$config = velviTorInfo;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        HomeUiState setState = (HomeUiState) obj;
        // isPremium is read when the update runs, not when this function is built.
        return setState.copy(false, this.this$0.getBillingRepository().isPremium(), setState.getShowRateDialog(), setState.getShowDebug(), setState.getDailyInsights(), this.$model, (ArrayList) this.$velviTorResult, setState.getCountMeasurementDays(), this.$config, setState.getShowDialog());
    }
}
