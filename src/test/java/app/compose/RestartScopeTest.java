package app.compose;

import static org.junit.Assert.assertEquals;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.snapshots.Snapshot;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import y1.k1_2;
import y1.q_2;

/** A lowered restartable body reruns through its renamed restart scope when the state it read changes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RestartScopeTest {
    private final MutableState<Object> count = y1.d_2.K(0);
    private final List<Object> seen = new ArrayList<>();

    private void body(q_2 composer, int changed) {
        composer.X(42);
        if ((changed & 1) == 0 && composer.A()) {
            composer.P();
        } else {
            seen.add(count.getValue());
        }
        k1_2 scope = composer.t();
        if (scope != null) {
            scope.d = (c, ch) -> {
                body(c, 1);
                return Unit.INSTANCE;
            };
        }
    }

    @Test
    public void restartScopeRerunsWithTheRenamedComposer() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        Function2 root = (c, changed) -> {
            body((q_2) c, 0);
            return Unit.INSTANCE;
        };
        ComponentActivityKt.setContent(activity, null,
                (Function2) ComposableLambdaKt.composableLambdaInstance(0, true, g2.b_2.wrap(root)));
        Robolectric.flushForegroundThreadScheduler();
        count.setValue(1);
        Snapshot.Companion.sendApplyNotifications();
        Robolectric.flushForegroundThreadScheduler();
        org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(List.of(0, 1), seen);
    }
}
