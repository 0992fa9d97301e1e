/*
 * Deferred producer of effect and event values for several screens: the variant, fixed at
 * construction, picks which value invoke returns. Instances go where a Function0 is expected, such
 * as the paywall branch of RouteCheckLambda. Each call re-runs the switch, so variants that use
 * new build a fresh object every time.
 */
package id;

import com.quarefen.heartratemonitor.data.model.ErrorData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateFactory implements Function0 {
    /**
     * Fixed at construction; any int is accepted, and only 0 to 28 select a specific case.
     */
    public final int variant;

    public StateFactory(int i) {
        this.variant = i;
    }

    /**
     * Values 29 and up, and any negative value, fall to OpenHydration. Error cases build a new object
     * per call, while the others return shared INSTANCE values.
     */
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return app.splash.DefaultPaywallScreen.INSTANCE;
            case 1:
                // Variants 1, 7, 9 and 21 all return Unit.INSTANCE rather than an effect object.
                return Unit.INSTANCE;
            case 2:
                // Variants 2, 3, 5 and 6 build identical ErrorEffect values, each wrapping what
                // noInternetError returns.
                return new app.player.ui.ErrorEffect(ErrorData.Companion.noInternetError());
            case 3:
                return new app.player.ui.ErrorEffect(ErrorData.Companion.noInternetError());
            case 4:
                return app.player.ui.PlayerClose.INSTANCE;
            case 5:
                return new app.player.ui.ErrorEffect(ErrorData.Companion.noInternetError());
            case 6:
                return new app.player.ui.ErrorEffect(ErrorData.Companion.noInternetError());
            case 7:
                return Unit.INSTANCE;
            case 8:
                return app.ui2.NavigateBack.INSTANCE;
            case 9:
                return Unit.INSTANCE;
            case 10:
                return app.login.OpenSignIn.INSTANCE;
            case 11:
                return app.login.OpenOnboarding.INSTANCE;
            case 12:
                // Variants 12 and 13 differ only in the MeasureSource passed to a new
                // OpenMeasurement.
                return new app.paywall.OpenMeasurement(app.heartrate2.MeasureSource.SPLASH_INITIAL);
            case 13:
                return new app.paywall.OpenMeasurement(app.heartrate2.MeasureSource.SPLASH_RETURN);
            case 14:
                return app.paywall.ClosePaywall.INSTANCE;
            case 15:
                // Variants 15 and 16 build a new OpenUrl on each call around a fixed address.
                return new app.paywall.OpenUrl("https://app.example/privacy-policy.html");
            case 16:
                return new app.paywall.OpenUrl("https://app.example/terms-of-use.html");
            case 17:
                return app.workout2.WorkoutClose.INSTANCE;
            case 18:
                // Variants 18 and 19 both yield an ErrorEvent with the same no-internet error
                // data.
                return new app.workout2.ErrorEvent(ErrorData.Companion.noInternetError());
            case 19:
                return new app.workout2.ErrorEvent(ErrorData.Companion.noInternetError());
            case 20:
                return app.workout2.OpenTargetZone.INSTANCE;
            case 21:
                return Unit.INSTANCE;
            case 22:
                return app.forgotpassword.ForgotClose.INSTANCE;
            case 23:
                return app.forgotpassword.ForgotAccountSettings.INSTANCE;
            case 24:
                return app.profile.ProfileClose.INSTANCE;
            case 25:
                return app.profile.ProfileAccountSettings.INSTANCE;
            case 26:
                return app.profile.OpenAchievements.INSTANCE;
            case 27:
                return app.profile.OpenWeight.INSTANCE;
            case 28:
                return app.profile.OpenPreferences.INSTANCE;
            // For example, StateFactory(-1) and StateFactory(40) both end here.
            default:
                return app.profile.OpenHydration.INSTANCE;
        }
    }
}
