/*
 * Holds the root layout of the progress overlay, which is shown and hidden as one view.
 */
package viewbinding;

import android.widget.LinearLayout;

/**
 * View binding of the progress overlay (layout_progress).
 */
public class LayoutProgressBinding {
    public final LinearLayout root;

    public LayoutProgressBinding(LinearLayout root) {
        this.root = root;
    }
}
