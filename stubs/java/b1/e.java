// Stand-in for the navigation library's saved-state view model: holds only what this app calls.
package b1;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

public final class e {
    /** A view model that keeps its SavedStateHandle. */
    public static class c_2 extends ViewModel {
        public final SavedStateHandle handle;

        public c_2(SavedStateHandle handle) {
            this.handle = handle;
        }
    }
}
