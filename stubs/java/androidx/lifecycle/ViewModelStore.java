// Stand-in for androidx.lifecycle's ViewModelStore: holds only what this app calls.
package androidx.lifecycle;

import java.util.HashMap;
import java.util.Map;

public class ViewModelStore {
    private final Map<String, ViewModel> models = new HashMap<>();

    /**
     * Putting a model under a used key does not clear the old one, unlike androidx, which clears
     * the model it replaces.
     */
    public void put(String key, ViewModel model) {
        models.put(key, model);
    }

    public ViewModel get(String key) {
        return models.get(key);
    }
}
