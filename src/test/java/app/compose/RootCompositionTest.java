package app.compose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import app.compose.ui.u7_2;
import app.ui3.ContentHost;
import app.ui3.ThemeDefaults;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import y1.q_2;

/** The theme host, the surface and lowered lambdas compose on the served runtime with the renamed composer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RootCompositionTest {

    @Test
    public void themeHostsSurfaceAndLoweredBody() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        List<Object> seen = new ArrayList<>();
        Function2 body = (c, changed) -> {
            q_2 composer = (q_2) c;
            seen.add(composer.l(ContentHost.getContentLocal()));
            // A column node emitted the way the lowered code emits it, holding a spacer.
            MeasurePolicy policy = g1.v_2.a(g1.k.c, k2.b_2.h0, composer, 0);
            int hash = composer.getP();
            Modifier materialized = k2.a_2.d(androidx.compose.foundation.layout.c_2.c, composer);
            composer.Z();
            if (composer.getO()) {
                composer.m(j3.j_2.b);
            } else {
                composer.i0();
            }
            y1.d_2.S(policy, j3.j_2.e, composer);
            y1.d_2.S(composer.n(), j3.j_2.d, composer);
            if (composer.getO() || !Integer.valueOf(hash).equals(composer.K())) {
                y1.n_2.j(hash, composer, hash, j3.j_2.f);
            }
            y1.d_2.S(materialized, j3.j_2.c, composer);
            g1.c_2.a(androidx.compose.foundation.layout.c_2.e(k2.l_2.a, 16f), composer);
            app.compose.ui.c8_2.b("Pulse", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((app.compose.ui.j9) composer.l(app.compose.ui.k9_2.a)).j, composer, 6, 0, 131070);
            app.compose.ui.k4_2.e(k2.l_2.a, 1f, 0L, composer, 6, 6);
            app.compose.ui.k4_2.b(() -> Unit.INSTANCE, null, false, null, null, null, null, null, null,
                    app.velvitor.SaveMeasurementButton.INSTANCE, composer, 0, 510);
            composer.r(true);
            return Unit.INSTANCE;
        };
        Function2 surface = (c, changed) -> {
            q_2 composer = (q_2) c;
            u7_2.a(androidx.compose.foundation.layout.c_2.c, null, 0L, 0L, 0f, 0f, null,
                    (Function2) g2.b_2.b(2, body, composer), composer, 12582918, 126);
            return Unit.INSTANCE;
        };
        Function2 root = (c, changed) -> {
            q_2 composer = (q_2) c;
            ContentHost.showContent((Function2) g2.b_2.b(1, surface, composer), composer, 6);
            return Unit.INSTANCE;
        };
        ComponentActivityKt.setContent(activity, null,
                (Function2) ComposableLambdaKt.composableLambdaInstance(0, true, g2.b_2.wrap(root)));
        Robolectric.flushForegroundThreadScheduler();
        assertEquals(1, seen.size());
        assertTrue(seen.get(0) == ThemeDefaults.INSTANCE.getDefaultColors());
    }
}
