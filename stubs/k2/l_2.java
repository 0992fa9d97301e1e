// Stands in for Compose UI's Modifier companion under its renamed name.
package k2;

import androidx.compose.ui.Modifier;

public final class l_2 {
    public static final Modifier a = Modifier.Companion;
}
