/*
 * ViewModel factory that gives each model a saved-state handle. create(Class) turns the class into
 * a key and calls the keyed create. That builds a SavedStateHandleController from the registry,
 * lifecycle and default arguments captured at construction, and wraps its handle in
 * NavBackStackEntry.SavedStateViewModel. It then tags that model with the controller. onRequery
 * handles a model already in the store.
 */
package androidx.lifecycle;

import android.os.Bundle;

import androidx.navigation.NavBackStackEntry;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryOwner;

public abstract class AbstractSavedStateViewModelFactory extends ViewModelProvider.KeyedFactory {
    public final SavedStateRegistry mSavedStateRegistry;
    public final Lifecycle mLifecycle;
    public final Bundle mDefaultArgs;

    /**
     * Registry, lifecycle and default arguments are read from the owner once, at construction.
     */
    public AbstractSavedStateViewModelFactory(SavedStateRegistryOwner owner, Bundle defaultArgs) {
        this.mSavedStateRegistry = owner.getSavedStateRegistry();
        this.mLifecycle = owner.getLifecycle();
        this.mDefaultArgs = defaultArgs;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        // Local and anonymous classes have no canonical name, so they cannot serve as the key.
        String canonicalName = modelClass.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be "
                    + "ViewModels");
        }
        return create(canonicalName, modelClass);
    }

    @Override
    public void onRequery(ViewModel viewModel) {
        // Passes the existing model to SavedStateHandleController with this factory's registry and
        // lifecycle.
        SavedStateHandleController.attachHandleIfNeeded(viewModel, mSavedStateRegistry, mLifecycle);
    }

    @SuppressWarnings("TypeParameterUnusedInFormals")
    @Override
    public final <T extends ViewModel> T create(String key, Class<T> modelClass) {
        // When reached through create(Class), the key is the class's canonical name.
        SavedStateHandleController controller = SavedStateHandleController.create(
                mSavedStateRegistry, mLifecycle, key, mDefaultArgs);
        SavedStateHandle handle = controller.getHandle();
        ViewModel viewModel = new NavBackStackEntry.SavedStateViewModel(handle);
        // Keeps the controller attached to the view model it created.
        viewModel.setTagIfAbsent("androidx.lifecycle.savedstate.vm.tag", controller);
        return (T) viewModel;
    }
}
