// Stand-in for androidx.lifecycle's view model provider factories: holds only what this app calls.
package androidx.lifecycle;

public class b0_2 {
    /** Keyed factory: a(class), b(re-query of a kept model), c(key, class). */
    public abstract static class c_2 {
        public abstract <T extends ViewModel> T a(Class<T> modelClass);

        public abstract void b(ViewModel viewModel);

        public abstract <T extends ViewModel> T c(String key, Class<T> modelClass);
    }
}
