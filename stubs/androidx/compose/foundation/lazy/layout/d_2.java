// Stands in for Compose foundation's AwaitFirstLayoutModifier under its renamed name (n: waitForFirstLayout, at once).
package androidx.compose.foundation.lazy.layout;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class d_2 {
    public final Object n(Continuation<?> continuation) {
        return Unit.INSTANCE;
    }
}
