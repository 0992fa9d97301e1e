// Stands in for the class R8 merged these routes into (the app's own screens; no library part is called here).
package h0;

import androidx.compose.runtime.Composer;

public final class e_2 {

    // The routes app.ui2.ComposeScreenLambda restarts under this name: workout finish, preferences, the measure tab and the measuring history.
    public static void v(f9.s_2 navController, app.workout.WorkoutViewModel viewModel, Composer composer, int changed) {
        android.support.v4.media.session.MergedScreenRestarts.workoutFinishRoute(navController, viewModel, composer, changed);
    }

    public static void h(f9.s_2 navController, app.settings.SettingsViewModel viewModel, Composer composer, int changed) {
        app.selretia.VelviTorScreens.showSettingsRoute(navController, viewModel, y1.q_2.Companion.wrap(composer), changed);
    }

    public static void m(f9.s_2 navController, app.heartrate.screen.VelviTorViewModel viewModel, Composer composer, int changed) {
        android.support.v4.media.session.MergedScreenRestarts.measureTabRoute(navController, viewModel, composer, changed);
    }

    public static void n(f9.s_2 navController, app.ui2.HistoryViewModel viewModel, Composer composer, int changed) {
        app.settings.SettingsScreens.renderSettingsScreen(navController, viewModel, composer, changed);
    }
}
