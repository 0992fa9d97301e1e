// Stands in for kotlinx.serialization's SerialModuleImpl under its renamed name.
package al;

import java.util.Map;

import kotlinx.serialization.modules.SerialModuleImpl;
import kotlinx.serialization.modules.SerializersModule;

public final class a_2 {
    public final SerializersModule module;

    public a_2(Map a, Map b, Map c, Map d, Map e) {
        this.module = new SerialModuleImpl(a, b, c, d, e, false);
    }
}
