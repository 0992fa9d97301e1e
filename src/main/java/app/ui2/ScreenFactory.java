/*
 * Produces a screen effect on demand, with the index fixed at construction picking one switch
 * case. Each invoke returns either a shared INSTANCE singleton or, for cases that take an
 * argument, a new object built on that call. The effects span several screens, so this one class
 * with one int field replaces many separate suppliers.
 */
package app.ui2;

import app.splash.SplashMeasuring;
import app.hydration.HydrationBackEffect;
import app.hydration.HydrationSettingsEffect;
import app.intro.IntroBackEffect;
import app.intro.IntroDoneEffect;
import app.intro.IntroNextEffect;
import app.intro.IntroPageEffect;
import app.language.LanguageBackEffect;
import app.measuring.MeasuringBackEffect;
import app.measuring.MeasuringDoneEffect;
import app.measuring.MeasuringRetryEffect;
import app.measuring.MeasuringStartEffect;
import app.measuring.MeasuringStopEffect;
import app.network.RetryEffect;
import app.network.ShowErrorEffect;
import app.premium.PremiumCloseEffect;
import app.premium.PremiumPlanEffect;
import app.premium.PremiumRestoreEffect;
import app.premium.PremiumTermsEffect;
import app.settings.SettingsBack;
import app.settings.SettingsShareEffect;
import app.splash.SplashDoneEffect;
import app.velvitor.StartMeasuring;

import com.quarefen.heartratemonitor.data.model.ErrorData;

import kotlin.jvm.functions.Function0;

/**
 * Maps a fixed index to a screen effect. Index 0 gives NavigateBack, and any index above 28 gives
 * SplashMeasuring.
 */
public final class ScreenFactory implements Function0 {
    /**
     * Never changes after construction, so a given ScreenFactory returns the same kind of effect
     * every time.
     */
    public final int index;

    public ScreenFactory(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Cases 0 through 28 each map to exactly one effect, and no case falls through because
        // each one returns.
        switch (this.index) {
            case 0:
                return NavigateBack.INSTANCE;
            case 1:
                // Indices 1 to 4 do not follow page order: they give pages 3, 2, 1 and 4, in that
                // order.
                return new IntroPageEffect(3);
            case 2:
                return new IntroPageEffect(2);
            case 3:
                return new IntroPageEffect(1);
            case 4:
                return new IntroPageEffect(4);
            case 5:
                return IntroBackEffect.INSTANCE;
            case 6:
                return IntroNextEffect.INSTANCE;
            case 7:
                return IntroDoneEffect.INSTANCE;
            case 8:
                return MeasuringBackEffect.INSTANCE;
            case 9:
                return MeasuringStartEffect.INSTANCE;
            case 10:
                return MeasuringStopEffect.INSTANCE;
            case 11:
                return MeasuringRetryEffect.INSTANCE;
            case 12:
                return MeasuringDoneEffect.INSTANCE;
            case 13:
                // PremiumCloseEffect takes a boolean, and index 19 is the only one that passes
                // false.
                return new PremiumCloseEffect(true);
            case 14:
                return PremiumRestoreEffect.INSTANCE;
            case 15:
                return PremiumTermsEffect.INSTANCE;
            case 16:
                return new PremiumPlanEffect(2);
            case 17:
                return new PremiumPlanEffect(3);
            case 18:
                return new PremiumCloseEffect(true);
            case 19:
                return new PremiumCloseEffect(false);
            case 20:
                return StartMeasuring.INSTANCE;
            case 21:
                return HydrationBackEffect.INSTANCE;
            case 22:
                return HydrationSettingsEffect.INSTANCE;
            case 23:
                return SettingsBack.INSTANCE;
            case 24:
                return SettingsShareEffect.INSTANCE;
            case 25:
                return SplashDoneEffect.INSTANCE;
            case 26:
                // A new ShowErrorEffect is built on each call, carrying whatever
                // ErrorData.Companion.noInternetError() returns at that moment.
                return new ShowErrorEffect(ErrorData.Companion.noInternetError());
            case 27:
                return RetryEffect.INSTANCE;
            case 28:
                return LanguageBackEffect.INSTANCE;
            // Reached for every index above 28 and also for any negative index.
            default:
                return SplashMeasuring.INSTANCE;
        }
    }
}
