// Stand-in for androidx.fragment's Fragment: holds only what this app calls.
// The two host calls are used by the NavController stand-in.
package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public class Fragment implements ViewModelStoreOwner {
    /** Set by setHasOptionsMenu; the activity forwards menu items only when it is true. */
    public boolean hasOptionsMenu;
    private final ViewModelStore viewModelStore = new ViewModelStore();
    private FragmentActivity activity;
    private View view;
    private LifecycleRegistry viewLifecycle;
    private LifecycleOwner viewLifecycleOwner;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onDestroyView() {
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        return false;
    }

    public final FragmentActivity requireActivity() {
        // Null before performCreateView; AndroidX throws IllegalStateException for an unattached
        // fragment.
        return activity;
    }

    public Context getContext() {
        return activity;
    }

    public final LayoutInflater getLayoutInflater() {
        return activity.getLayoutInflater();
    }

    public View getView() {
        return view;
    }

    /** A new owner for each view, destroyed with the view. */
    public LifecycleOwner getViewLifecycleOwner() {
        // Null before the first view and the destroyed owner after performDestroyView; AndroidX
        // throws when there is no view.
        return viewLifecycleOwner;
    }

    public void setHasOptionsMenu(boolean hasMenu) {
        hasOptionsMenu = hasMenu;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    /** Creates the view into the container and moves the view lifecycle to RESUMED. */
    public void performCreateView(FragmentActivity activity, ViewGroup container) {
        this.activity = activity;
        viewLifecycleOwner = new LifecycleOwner() {
            final LifecycleRegistry registry = new LifecycleRegistry(this);

            @Override
            public Lifecycle getLifecycle() {
                return registry;
            }
        };
        viewLifecycle = (LifecycleRegistry) viewLifecycleOwner.getLifecycle();
        view = onCreateView(activity.getLayoutInflater(), container, null);
        container.addView(view);
        // Goes to RESUMED whatever the activity's state; AndroidX moves it with the fragment's own
        // state.
        viewLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        viewLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
        viewLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    /** Destroys the view lifecycle, removes the view and calls onDestroyView. */
    public void performDestroyView() {
        viewLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        ((ViewGroup) view.getParent()).removeView(view);
        onDestroyView();
        view = null;
    }
}
