// Stand-in for androidx.databinding's WeakListener: holds only what this app calls.
package androidx.databinding;

import androidx.lifecycle.LiveData;

public class k_2 {
    /** The LiveData listener. */
    public final ViewDataBinding.f_2 a;
    /** The observed target. */
    public Object c;

    public k_2(ViewDataBinding.f_2 listener) {
        a = listener;
    }

    /** Stops observing the target and forgets it. */
    public void a() {
        if (c != null) ((LiveData<?>) c).removeObserver(a);
        c = null;
    }
}
