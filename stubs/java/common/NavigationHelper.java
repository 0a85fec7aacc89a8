// Stand-in for the navigation library's Navigation.findNavController: holds only what this app calls.
package common;

import android.view.View;

import b1.h_2;

public final class NavigationHelper {
    /** Walks up from the view to the one tagged with its controller. */
    public static h_2 findController(View view) {
        Object node = view;
        while (node instanceof View) {
            Object tag = ((View) node).getTag();
            if (tag instanceof h_2) return (h_2) tag;
            node = ((View) node).getParent();
        }
        throw new IllegalStateException("View " + view + " does not have a NavController set");
    }
}
