// Stand-in for androidx.databinding's ViewDataBinding: holds only what this app calls.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.lang.ref.ReferenceQueue;

public abstract class ViewDataBinding {
    public static final ReferenceQueue<ViewDataBinding> sReferenceQueue = new ReferenceQueue<>();

    public final WeakListener[] mLocalFieldObservers;
    public LifecycleOwner mLifecycleOwner;
    /** True while the binding registers LiveData observers; changes are then ignored. */
    public boolean mInLiveDataRegisterObserver;
    public ViewDataBinding mContainingBinding;
    private final View root;
    private boolean rebindPending;

    public ViewDataBinding(Object component, View root, int localFieldCount) {
        this.root = root;
        mLocalFieldObservers = new WeakListener[localFieldCount];
    }

    public View getRoot() {
        return root;
    }

    public abstract void executeBindings();

    public abstract boolean hasPendingBindings();

    public abstract void invalidateAll();

    /** A local field changed; true when that needs a rebind. */
    public abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    /** Asks the including binding, else schedules one executePendingBindings() on the main looper. */
    public void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        // Schedules even while mLifecycleOwner is below STARTED; AndroidX skips the request then,
        // and posts through a Choreographer frame callback rather than a Handler.
        if (rebindPending) return;
        rebindPending = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            rebindPending = false;
            executePendingBindings();
        });
    }

    public void executePendingBindings() {
        // Runs this binding alone even when mContainingBinding is set; AndroidX hands the call to
        // the containing binding.
        if (hasPendingBindings()) executeBindings();
    }

    /** Property change notice; no callbacks are registered in this app. */
    public void notifyPropertyChanged(int fieldId) {
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        // Adds no observer to the owner's lifecycle, so pending bindings are not run when it
        // starts, as AndroidX does.
        mLifecycleOwner = owner;
        for (WeakListener listener : mLocalFieldObservers) {
            if (listener != null) listener.mObservable.setLifecycleOwner(owner);
        }
    }

    public static boolean safeUnbox(Boolean value) {
        return value != null && value;
    }

    /**
     * Maps the views under root into count slots: root in 0, a view tagged "binding_N" in N,
     * a view whose id is in viewsWithIds in its slot, and included layouts bound on their own.
     */
    public static Object[] mapBindings(Object component, View root, int count, IncludedLayouts includes,
            SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[count];
        bindings[0] = root;
        mapChildren(component, root, 0, bindings, includes, viewsWithIds);
        return bindings;
    }

    private static void map(Object component, View view, Object[] bindings, IncludedLayouts includes,
            SparseIntArray viewsWithIds) {
        Object tag = view.getTag();
        int slot = -1;
        if (tag instanceof String && ((String) tag).startsWith("binding_")) {
            slot = Integer.parseInt(((String) tag).substring("binding_".length()));
            // Overwrites a slot already filled, so the last view wins; AndroidX keeps the first
            // view mapped to a slot.
            bindings[slot] = view;
        } else if (viewsWithIds != null && viewsWithIds.get(view.getId(), -1) >= 0) {
            bindings[viewsWithIds.get(view.getId())] = view;
        }
        mapChildren(component, view, slot, bindings, includes, viewsWithIds);
    }

    /** Inside the view at slot, a child tagged "layout/<included name>_0" is bound, not searched. */
    private static void mapChildren(Object component, View view, int slot, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        if (!(view instanceof ViewGroup)) return;
        ViewGroup group = (ViewGroup) view;
        String[] layouts = includes == null || slot < 0 ? null : includes.layouts[slot];
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            int match = -1;
            for (int j = 0; layouts != null && j < layouts.length; j++) {
                if (("layout/" + layouts[j] + "_0").equals(child.getTag())) match = j;
            }
            if (match >= 0) {
                bindings[includes.indexes[slot][match]] = DataBindingUtil.bind(
                        (DataBindingComponent) component, child, includes.layoutIds[slot][match]);
            } else {
                map(component, child, bindings, includes, viewsWithIds);
            }
        }
    }

    /** Per slot: the included layout names, their slots and layout ids. */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int count) {
            layouts = new String[count][];
            indexes = new int[count][];
            layoutIds = new int[count][];
        }
    }

    /** Observes one LiveData for a local field of the binding. */
    public static class LiveDataListener implements Observer<Object> {
        public final WeakListener mListener;
        private final ViewDataBinding binding;
        private final int localFieldId;
        private LifecycleOwner owner;

        public LiveDataListener(ViewDataBinding binding, int localFieldId, ReferenceQueue<ViewDataBinding> queue) {
            // Holds the binding strongly and ignores queue; in AndroidX WeakListener is a weak
            // reference to the binding.
            this.binding = binding;
            this.localFieldId = localFieldId;
            mListener = new WeakListener(this);
        }

        /** Starts observing the target when an owner is set. */
        public void addListener(Object target) {
            if (owner != null) ((LiveData<?>) target).observe(owner, this);
        }

        /** Moves the observation of the current target to the new owner. */
        public void setLifecycleOwner(LifecycleOwner newOwner) {
            LiveData<?> target = (LiveData<?>) mListener.mTarget;
            if (target != null) {
                target.removeObserver(this);
                if (newOwner != null) target.observe(newOwner, this);
            }
            owner = newOwner;
        }

        @Override
        public void onChanged(Object value) {
            if (!binding.mInLiveDataRegisterObserver && binding.onFieldChange(localFieldId, mListener.mTarget, 0)) binding.requestRebind();
        }
    }
}
