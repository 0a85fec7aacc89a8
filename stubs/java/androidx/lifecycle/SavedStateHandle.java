// Stand-in for androidx.lifecycle's SavedStateHandle: holds only what this app calls.
package androidx.lifecycle;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public final class SavedStateHandle {
    public final Map<String, Object> values = new HashMap<>();

    /** The default args, overlaid by the restored values. */
    public SavedStateHandle(Bundle restored, Bundle defaults) {
        for (Bundle bundle : new Bundle[] {defaults, restored}) {
            if (bundle == null) continue;
            for (String key : bundle.keySet()) values.put(key, bundle.get(key));
        }
    }

    @SuppressWarnings("unchecked")
    public <T> T get(String key) {
        return (T) values.get(key);
    }

    public <T> void set(String key, T value) {
        // Accepts any value; AndroidX rejects types a Bundle cannot hold here, while in this stub
        // a non-Serializable value fails only at save.
        values.put(key, value);
    }

    /** Writes the map into a new Bundle on each save. */
    public SavedStateRegistry.SavedStateProvider savedStateProvider() {
        return () -> {
            Bundle bundle = new Bundle();
            for (Map.Entry<String, Object> entry : values.entrySet()) {
                bundle.putSerializable(entry.getKey(), (Serializable) entry.getValue());
            }
            return bundle;
        };
    }
}
