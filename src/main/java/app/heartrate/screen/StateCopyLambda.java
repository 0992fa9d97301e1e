/*
 * Function1 over HomeUiState that returns a copy with $enabled in the second slot and $config as
 * the VelviTorInfo. Every other field is carried over, except loading in id 0.
 */
package app.heartrate.screen;

import app.velvitor.data.VelviTorInfo;

import kotlin.jvm.functions.Function1;

/**
 * Two state updates share this class: both set isPremium and the VelviTorInfo, and id 0 also ends
 * loading.
 */
public final class StateCopyLambda implements Function1 {
    public final /* synthetic */ VelviTorInfo $config;
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ boolean $enabled;

    /**
     * Any id other than 0 takes the default branch, so only 0 resets loading.
     */
    public /* synthetic */ StateCopyLambda(boolean z, VelviTorInfo velviTorInfo, int i) {
        this.$r8$classId = i;
        this.$enabled = z;
        this.$config = velviTorInfo;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // SetStateCoroutine uses id 0 and ToggleCoroutine uses id 1.
        switch (this.$r8$classId) {
            case 0:
                HomeUiState setState = (HomeUiState) obj;
                VelviTorInfo info = this.$config;
                // Copy arguments run in this order: loading, flag, rate dialog, debug, daily
                // insights, last measure data, last measurements, day count, VelviTorInfo, dialog.
                // Putting false in the first slot ends loading.
                return setState.copy(false, this.$enabled, setState.getShowRateDialog(), setState.getShowDebug(), setState.getDailyInsights(), setState.getLastMeasureData(), setState.getLastMeasurements(), setState.getCountMeasurementDays(), info, setState.getShowDialog());
            default:
                HomeUiState setState2 = (HomeUiState) obj;
                VelviTorInfo info2 = this.$config;
                return setState2.copy(setState2.getLoading(), this.$enabled, setState2.getShowRateDialog(), setState2.getShowDebug(), setState2.getDailyInsights(), setState2.getLastMeasureData(), setState2.getLastMeasurements(), setState2.getCountMeasurementDays(), info2, setState2.getShowDialog());
        }
    }
}
