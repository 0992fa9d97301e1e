package id;

import com.quarefen.heartratemonitor.data.model.ErrorData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Maps a variant number to an effect, event or Unit.
 */
public final class StateFactory implements Function0 {
    public final int variant;

    public StateFactory(int i) {
        this.variant = i;
    }

    /**
     * Values 29 and up, and any negative value, fall to OpenAbout. Error cases build a new object
     * per call, while the others return shared INSTANCE values.
     */
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return ReadSessionCountContinuation.INSTANCE;
            case 1:
                // Variants 1, 7, 9 and 21 all return Unit.
                return Unit.INSTANCE;
            case 2:
                // Variants 2, 3, 5 and 6 give the same no-internet ErrorEffect. Variants 18 and 19
                // give an ErrorEvent instead.
                return new app.player.ui.ErrorEffect(ErrorData.Companion.noInternetError());
            case 3:
                return new app.player.ui.ErrorEffect(ErrorData.Companion.noInternetError());
            case 4:
                return player.ClosePlayer.INSTANCE;
            case 5:
                return new app.player.ui.ErrorEffect(ErrorData.Companion.noInternetError());
            case 6:
                return new app.player.ui.ErrorEffect(ErrorData.Companion.noInternetError());
            case 7:
                return Unit.INSTANCE;
            case 8:
                return history.CloseHistory.INSTANCE;
            case 9:
                return Unit.INSTANCE;
            case 10:
                return measure.StartMeasurement.INSTANCE;
            case 11:
                return measure.StopMeasurement.INSTANCE;
            case 12:
                // Variants 12 and 13 differ only in the LaunchSource.
                return new app.paywall.OpenMeasurement(launch.LaunchSource.SPLASH_INITIAL);
            case 13:
                return new app.paywall.OpenMeasurement(launch.LaunchSource.SPLASH_RETURN);
            case 14:
                return navigation.NavigateBack.INSTANCE;
            case 15:
                return new app.paywall.OpenUrl("https://app.example/privacy-policy.html");
            case 16:
                return new app.paywall.OpenUrl("https://app.example/terms-of-use.html");
            case 17:
                return status.ShowLoading.INSTANCE;
            case 18:
                return new app.workout2.ErrorEvent(ErrorData.Companion.noInternetError());
            case 19:
                return new app.workout2.ErrorEvent(ErrorData.Companion.noInternetError());
            case 20:
                return status.HideLoading.INSTANCE;
            case 21:
                return Unit.INSTANCE;
            case 22:
                return permission.PermissionGranted.INSTANCE;
            case 23:
                return permission.PermissionDenied.INSTANCE;
            case 24:
                return settings.OpenProfile.INSTANCE;
            case 25:
                return settings.OpenShare.INSTANCE;
            case 26:
                return settings.OpenReminders.INSTANCE;
            case 27:
                return settings.OpenRateApp.INSTANCE;
            case 28:
                return settings.OpenSupport.INSTANCE;
            default:
                return settings.OpenAbout.INSTANCE;
        }
    }
}
