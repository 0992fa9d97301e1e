// Stands in for Compose UI's NoInspectorInfo under its renamed name.
package k3;

import androidx.compose.ui.platform.InspectableValueKt;

import kotlin.jvm.functions.Function1;

public final class c2_2 {
    public static final Function1 a = InspectableValueKt.getNoInspectorInfo();
}
