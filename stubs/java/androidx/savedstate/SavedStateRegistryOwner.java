// Stand-in for androidx.savedstate's SavedStateRegistryOwner: holds only what this app calls.
package androidx.savedstate;

import androidx.lifecycle.LifecycleOwner;

public interface SavedStateRegistryOwner extends LifecycleOwner {
    SavedStateRegistry getSavedStateRegistry();
}
