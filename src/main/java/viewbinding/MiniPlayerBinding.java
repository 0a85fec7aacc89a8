package viewbinding;

import android.widget.LinearLayout;

/**
 * View binding of the progress overlay (layout_progress).
 */
public class MiniPlayerBinding {
    public final LinearLayout root;

    public MiniPlayerBinding(LinearLayout root) {
        this.root = root;
    }
}
