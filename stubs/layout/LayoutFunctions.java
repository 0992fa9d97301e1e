// Stands in for Compose foundation's LazyColumn (the form without an overscroll effect, with its defaults mask) under a readable name.
package layout;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public final class LayoutFunctions {
    @SuppressWarnings("deprecation")
    public static void box(Modifier modifier, LazyListState state, PaddingValues contentPadding, boolean reverseLayout,
            Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, FlingBehavior flingBehavior,
            boolean userScrollEnabled, Function1 content, Composer composer, int changed, int defaults) {
        // The served LazyColumn takes an overscroll effect before the content: the content's changed bits move up one
        // parameter slot and the overscroll effect is left to its default.
        int changedServed = (changed & 0x1ffffff) | (((changed >> 25) & 7) << 28);
        LazyDslKt.LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment,
                flingBehavior, userScrollEnabled, null, content, composer, changedServed, (defaults & 0xff) | 0x100);
    }
}
