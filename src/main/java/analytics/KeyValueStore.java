/*
 * Declares a string-keyed store contract: set, remove or clear entries, save an ordered map under
 * a key, and read a token and a session ProviderType.
 */
package analytics;

import java.util.LinkedHashMap;

public interface KeyValueStore {

    void setValue(String key, String value);

    void remove(String key);

    String getToken();

    void saveMap(String key, LinkedHashMap<String, Object> values);

    void clear(String key);

    ProviderType getSession();
}
