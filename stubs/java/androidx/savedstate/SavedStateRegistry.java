// Stand-in for androidx.savedstate's SavedStateRegistry: holds only what this app calls.
package androidx.savedstate;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SavedStateRegistry {
    private static final String SAVED_COMPONENTS_KEY = "androidx.lifecycle.BundlableSavedStateRegistry.key";

    /** Gives the state to keep under its key. */
    public interface SavedStateProvider {
        Bundle saveState();
    }

    private final Map<String, SavedStateProvider> providers = new LinkedHashMap<>();
    private Bundle restored;

    /** Returns the Bundle restored for key once; null when there is none. */
    public Bundle consumeRestoredStateForKey(String key) {
        // Before performRestore this gives null, where the library throws IllegalStateException.
        if (restored == null) return null;
        Bundle state = restored.getBundle(key);
        restored.remove(key);
        return state;
    }

    public void registerSavedStateProvider(String key, SavedStateProvider provider) {
        if (providers.putIfAbsent(key, provider) != null) {
            throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
        }
    }

    public SavedStateProvider getSavedStateProvider(String key) {
        return providers.get(key);
    }

    public void performRestore(Bundle savedState) {
        // A second call replaces the restored state, where the library throws once it is already
        // restored.
        restored = savedState == null ? null : savedState.getBundle(SAVED_COMPONENTS_KEY);
    }

    /** Saves the unconsumed restored states and every provider's state. */
    public void performSave(Bundle outBundle) {
        Bundle components = new Bundle();
        if (restored != null) components.putAll(restored);
        for (Map.Entry<String, SavedStateProvider> entry : providers.entrySet()) {
            components.putBundle(entry.getKey(), entry.getValue().saveState());
        }
        outBundle.putBundle(SAVED_COMPONENTS_KEY, components);
    }
}
