package app.data.sync;

import java.util.LinkedHashMap;

public abstract class SharedRegistry {
    /**
     * One map shared by the whole process; iteration follows insertion order.
     */
    public static final LinkedHashMap registry = new LinkedHashMap();
}
