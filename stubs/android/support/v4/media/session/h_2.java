// Stands in for the Compose helpers merged under this renamed name (string resources, Image, the shimmer modifier Z); app composables go to MergedScreens.
package android.support.v4.media.session;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.res.StringResources_androidKt;

public final class h_2 {

    public static String b0(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static String c0(int id, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.stringResource(id, formatArgs, composer, 0);
    }

    public static void c(Painter painter, String contentDescription, Modifier modifier, Alignment alignment,
            ContentScale contentScale, float alpha, ColorFilter colorFilter, Composer composer, int changed, int defaults) {
        ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed,
                defaults);
    }

    public static Modifier B(Modifier modifier, kotlin.jvm.functions.Function0<?> onClick) {
        return androidx.compose.foundation.c_2.c(modifier, true, null, onClick, 7);
    }

    public static java.io.File T(android.content.Context context, String name) {
        return androidx.datastore.preferences.PreferenceDataStoreFile.preferencesDataStoreFile(context, name);
    }

    public static void d(int changed, Composer composer, boolean loading) {
        MergedScreens.LoadingIndicator(changed, composer, loading);
    }

    public static void n(Integer selected, java.util.List<?> options, kotlin.jvm.functions.Function1<Object, kotlin.Unit> onSelect,
            kotlin.jvm.functions.Function0<kotlin.Unit> onConfirm, kotlin.jvm.functions.Function0<kotlin.Unit> onDismiss,
            Composer composer, int changed) {
        MergedScreens.OptionsDialog(selected, options, onSelect, onConfirm, onDismiss, composer, changed);
    }

    public static void g(com.quarefen.heartratemonitor.data.model.Gender gender, String label, String title, String subtitle,
            String actionText, java.util.List<?> details, kotlin.jvm.functions.Function1<?, ?> onAction, Composer composer, int changed) {
        MergedScreens.DetailsPage(gender, label, title, subtitle, actionText, details, onAction, composer, changed);
    }

    /**
     * The app's filled button (LoadingButton) with [text]; the flag enables it (true when defaulted: the source form's
     * callers hand it a selection made, a picked amount); callers leave the colours (and may leave the modifier) defaulted.
     */
    public static void e(Modifier modifier, String text, boolean enabled, long containerColor, long contentColor,
            kotlin.jvm.functions.Function0<?> onClick, Composer composer, int changed, int defaults) {
        app.ui.components.PrimaryButtonKt.LoadingButton((defaults & 1) != 0 || modifier == null ? Modifier.Companion : modifier, text, (defaults & 4) != 0 || enabled, false, (kotlin.jvm.functions.Function0<kotlin.Unit>) onClick,
                composer, 0, 0);
    }

    public static Modifier Z(Modifier modifier) {
        return androidx.compose.ui.ComposedModifierKt.composed(modifier,
                androidx.compose.ui.platform.InspectableValueKt.getNoInspectorInfo(), app.ui6.ShimmerModifier.INSTANCE.getShimmer());
    }

    /** The workouts list (app.ui.home's ItemList kind 0), as RenderListLambda calls it. */
    public static void a(java.util.List<?> items, kotlin.jvm.functions.Function1<?, ?> onClick, Composer composer, int changed) {
        app.ui.home.WorkoutListsKt.ItemList(0, items, onClick, composer, changed);
    }

    // The screens app.ui2.ComposeScreenLambda restarts under this name: the zones route and a zone, the onboarding route, the workouts route.
    public static void o(f9.s_2 navController, app.zones.ZonesViewModel viewModel, Composer composer, int changed) {
        MergedScreenRestarts.zonesRoute(navController, viewModel, composer, changed);
    }

    public static void r(app.zones.Zone zone, kotlin.jvm.functions.Function1<?, ?> onClick, Composer composer, int changed) {
        MergedScreenRestarts.zoneItem(zone, onClick, composer, changed);
    }

    public static void h(f9.s_2 navController, id.OnboardingViewModel viewModel, Composer composer, int changed) {
        MergedScreenRestarts.onboardingRoute(navController, composer, changed);
    }

    public static void q(f9.s_2 navController, app.ui.home.WorkoutsViewModel viewModel, Composer composer, int changed) {
        MergedScreenRestarts.workoutsRoute(navController, viewModel, composer, changed);
    }

    /** A progress row (ScreenContentRenderer kind 4): nothing shows what it draws, so it draws nothing. */
    public static void r(app.progress.ProgressRowUi row, kotlin.jvm.functions.Function1<?, ?> onClick, Composer composer, int changed) {
    }
}
