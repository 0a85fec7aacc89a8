// Stand-in for androidx.databinding's WeakListener: holds only what this app calls.
package androidx.databinding;

import androidx.lifecycle.LiveData;

/**
 * Unlike AndroidX's WeakListener, not a WeakReference and holds no binding.
 */
public class WeakListener {
    public final ViewDataBinding.LiveDataListener mObservable;
    public Object mTarget;

    public WeakListener(ViewDataBinding.LiveDataListener listener) {
        mObservable = listener;
    }

    /** Stops observing the target and forgets it. */
    public void unregister() {
        if (mTarget != null) ((LiveData<?>) mTarget).removeObserver(mObservable);
        mTarget = null;
    }
}
