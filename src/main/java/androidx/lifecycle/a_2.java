package androidx.lifecycle;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryOwner;

public abstract class a_2 extends b0_2.c_2 {
    public final SavedStateRegistry a;
    public final Lifecycle b;
    public final Bundle c;

    /**
     * Registry, lifecycle and default arguments are read from the owner once, at construction.
     */
    public a_2(SavedStateRegistryOwner owner, Bundle defaultArgs) {
        this.a = owner.getSavedStateRegistry();
        this.b = owner.getLifecycle();
        this.c = defaultArgs;
    }

    @Override
    public final <T extends ViewModel> T a(Class<T> modelClass) {
        String canonicalName = modelClass.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be "
                    + "ViewModels");
        }
        return c(canonicalName, modelClass);
    }

    @Override
    public void b(ViewModel viewModel) {
        SavedStateHandleController.h(viewModel, a, b);
    }

    @SuppressWarnings("TypeParameterUnusedInFormals")
    @Override
    public final <T extends ViewModel> T c(String key, Class<T> modelClass) {
        SavedStateHandleController controller = SavedStateHandleController.j(
                a, b, key, c);
        SavedStateHandle handle = controller.c;
        ViewModel viewModel = new b1.e.c_2(handle);
        // Keeps the controller attached to the view model it created.
        viewModel.c("androidx.lifecycle.savedstate.vm.tag", controller);
        return (T) viewModel;
    }
}
