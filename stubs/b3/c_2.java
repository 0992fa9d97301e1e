// Stands in for Compose foundation's scroll helpers under their renamed name.
package b3;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class c_2 {

    public static ScrollState a0(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    public static Modifier j0(Modifier modifier, ScrollState state) {
        return ScrollKt.verticalScroll(modifier, state, true, null, false);
    }

    // R8 also merged app screens here, which app.ui2.ComposeScreenLambda restarts: the onboarding content, a workout card,
    // the camera preview and the measuring result route.
    public static void x(id.State state, kotlin.jvm.functions.Function1<?, ?> onEvent, Composer composer, int changed) {
        android.support.v4.media.session.MergedScreenRestarts.onboardingContent(state, onEvent, composer, changed);
    }

    public static void E(app.workout.ui.WorkoutUiModel workout, kotlin.jvm.functions.Function1<?, ?> onClick, Composer composer, int changed) {
        android.support.v4.media.session.MergedScreenRestarts.workoutCard(workout, onClick, composer, changed);
    }

    public static void t(app.heartrate2.MeasureViewModel viewModel, java.util.concurrent.ExecutorService executor, Composer composer, int changed) {
        android.support.v4.media.session.MergedScreenRestarts.cameraPreview(viewModel, executor, composer, changed);
    }

    public static void s(f9.s_2 navController, Object viewModel, Composer composer, int changed) {
        android.support.v4.media.session.MergedScreenRestarts.measureResultRoute(navController, viewModel, composer, changed);
    }
}
