// Stand-in for the navigation library's Navigation.findNavController: holds only what this app calls.
package androidx.navigation;

import android.view.View;

public final class Navigation {
    /** Walks up from the view to the one tagged with its controller. */
    public static NavController findNavController(View view) {
        Object node = view;
        while (node instanceof View) {
            // Reads the view's plain tag, where the library reads a keyed tag.
            Object tag = ((View) node).getTag();
            if (tag instanceof NavController) return (NavController) tag;
            node = ((View) node).getParent();
        }
        throw new IllegalStateException("View " + view + " does not have a NavController set");
    }
}
