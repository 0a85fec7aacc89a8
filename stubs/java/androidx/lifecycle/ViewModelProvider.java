// Stand-in for androidx.lifecycle's ViewModelProvider: holds only what this app calls.
package androidx.lifecycle;

public class ViewModelProvider {
    private final ViewModelStore store;

    public ViewModelProvider(ViewModelStoreOwner owner) {
        store = owner.getViewModelStore();
    }

    /** The model kept under the class's canonical name, made with its no-argument constructor. */
    public <T extends ViewModel> T get(Class<T> modelClass) {
        // Keys by the bare canonical name; AndroidX adds a default-key prefix and rejects local or
        // anonymous classes, whose name is null.
        String key = modelClass.getCanonicalName();
        ViewModel model = store.get(key);
        if (model == null) {
            try {
                model = modelClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            }
            store.put(key, model);
        }
        return modelClass.cast(model);
    }

    public abstract static class KeyedFactory {
        public abstract <T extends ViewModel> T create(Class<T> modelClass);

        public abstract void onRequery(ViewModel viewModel);

        public abstract <T extends ViewModel> T create(String key, Class<T> modelClass);
    }
}
