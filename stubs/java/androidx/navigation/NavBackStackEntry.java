// Stand-in for the navigation library's NavBackStackEntry: holds only the view model this app creates.
package androidx.navigation;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

/**
 * Has no destination, arguments or lifecycle, unlike the library's entry.
 */
public final class NavBackStackEntry {
    /** Keeps its SavedStateHandle. */
    public static class SavedStateViewModel extends ViewModel {
        public final SavedStateHandle handle;

        public SavedStateViewModel(SavedStateHandle handle) {
            this.handle = handle;
        }
    }
}
