// Stands in for Kotlin's MapsKt under its renamed name.
package oj;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class t0_2 {
    public static Map c() {
        return MapsKt.emptyMap();
    }
}
