// Stands in for Compose's rememberSaveable (through a renamed Saver h2.n_2) and HorizontalPager (p) under their renamed name.
package m5;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.SaverKt;

import androidx.compose.foundation.gestures.TargetedFlingBehavior;
import androidx.compose.foundation.gestures.snapping.SnapPosition;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.pager.PageSize;
import androidx.compose.foundation.pager.PagerKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class a_2 {

    public static Object V(Object[] inputs, h2.n_2 saver, String key, Function0<Object> init, Composer composer, int changed,
            int defaults) {
        return RememberSaveableKt.rememberSaveable(inputs, SaverKt.<Object, Object>Saver((scope, value) -> saver.b(scope, value), saver::a),
                key, init, composer, changed, defaults);
    }

    /** HorizontalPager's form without an overscroll effect, by handle; the changed flags' order differs, so only force goes on. */
    public static void p(Modifier modifier, PagerState state, PaddingValues contentPadding, boolean reverseLayout,
            TargetedFlingBehavior flingBehavior, boolean userScrollEnabled, int beyondViewportPageCount, float pageSpacing,
            PageSize pageSize, NestedScrollConnection connection, Function1 key, Alignment.Vertical verticalAlignment,
            SnapPosition snapPosition, Function4 pageContent, Composer composer, int changed, int changed1) {
        try {
            // The caller's changed1 and defaults are dropped: a zero defaults mask makes the pager
            // use every value passed here, even placeholders the library would replace with its
            // defaults, and zeroed flags make it compare each argument.
            MethodHandles.publicLookup().findStatic(PagerKt.class, "HorizontalPager-oI3XNZo", MethodType.methodType(void.class,
                    PagerState.class, Modifier.class, PaddingValues.class, PageSize.class, int.class, float.class,
                    Alignment.Vertical.class, TargetedFlingBehavior.class, boolean.class, boolean.class, Function1.class,
                    NestedScrollConnection.class, SnapPosition.class, Function4.class, Composer.class, int.class, int.class,
                    int.class)).invokeExact(state, modifier, contentPadding, pageSize, beyondViewportPageCount, pageSpacing,
                    verticalAlignment, flingBehavior, userScrollEnabled, reverseLayout, key, connection, snapPosition,
                    (Function4) g2.b_2.wrap(pageContent), composer, changed & 1, 0, 0);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            // A failed lookup of the mangled name reaches the caller here, wrapped in
            // IllegalStateException, on each call.
            throw new IllegalStateException(e);
        }
    }

    /** The today screen's calendar row and one of its days, restarted by app.ui2.ComposeScreenLambda. */
    public static void c(app.dailycontent.CalendarUiModel model, Function1<?, ?> onClick, Composer composer, int changed) {
        android.support.v4.media.session.MergedScreenRestarts.calendar(model, onClick, composer, changed);
    }

    public static void g(app.dailycontent.CalendarDay day, Function1<?, ?> onClick, Composer composer, int changed) {
        android.support.v4.media.session.MergedScreenRestarts.calendarDay(day, onClick, composer, changed);
    }
}
