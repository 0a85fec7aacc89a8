// Stand-in for androidx.lifecycle's ViewModel: holds only what this app calls.
package androidx.lifecycle;

import java.util.HashMap;
import java.util.Map;

public abstract class ViewModel {
    private final Map<String, Object> tags = new HashMap<>();

    /** Stores the tag if none is kept under the key; returns the kept one. */
    @SuppressWarnings("unchecked")
    public <T> T setTagIfAbsent(String key, T value) {
        // Never closes a Closeable tag; AndroidX closes tags when the model is cleared.
        Object previous = tags.putIfAbsent(key, value);
        return previous == null ? value : (T) previous;
    }

    @SuppressWarnings("unchecked")
    public <T> T getTag(String key) {
        return (T) tags.get(key);
    }
}
