// Stand-in for androidx.lifecycle's ViewModelStoreOwner: holds only what this app calls.
package androidx.lifecycle;

public interface ViewModelStoreOwner {
    ViewModelStore getViewModelStore();
}
