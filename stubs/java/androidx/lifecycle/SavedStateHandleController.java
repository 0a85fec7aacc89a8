// Stand-in for androidx.lifecycle's SavedStateHandleController: holds only what this app calls.
package androidx.lifecycle;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

public final class SavedStateHandleController {
    static final String TAG_KEY = "androidx.lifecycle.savedstate.vm.tag";

    public final String key;
    private final SavedStateHandle handle;

    private SavedStateHandleController(String key, SavedStateHandle handle) {
        this.key = key;
        this.handle = handle;
    }

    /** Builds the handle from the state restored for key plus the defaults and registers it. */
    public static SavedStateHandleController create(SavedStateRegistry registry, Lifecycle lifecycle,
            String key, Bundle defaultArgs) {
        // lifecycle is unused here; AndroidX attaches the controller to it.
        SavedStateHandle handle = new SavedStateHandle(registry.consumeRestoredStateForKey(key), defaultArgs);
        registry.registerSavedStateProvider(key, handle.savedStateProvider());
        return new SavedStateHandleController(key, handle);
    }

    public SavedStateHandle getHandle() {
        return handle;
    }

    /** Registers the view model's handle again when the registry no longer has it. */
    public static void attachHandleIfNeeded(ViewModel viewModel, SavedStateRegistry registry, Lifecycle lifecycle) {
        SavedStateHandleController controller = viewModel.getTag(TAG_KEY);
        // Tests the registry for the key, where AndroidX tests the controller's own attached flag.
        if (controller != null && registry.getSavedStateProvider(controller.key) == null) {
            registry.registerSavedStateProvider(controller.key, controller.handle.savedStateProvider());
        }
    }
}
