// Stands in for Lifecycle's CreationExtras.Empty under its renamed name.
package t6;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class a_2 {
    public static final CreationExtras b = CreationExtras.Empty.INSTANCE;
}
