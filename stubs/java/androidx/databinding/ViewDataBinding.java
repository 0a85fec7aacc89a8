// Stand-in for androidx.databinding's ViewDataBinding: holds only what this app calls,
// under the renamed member names the app's bindings use.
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
    public static final ReferenceQueue<ViewDataBinding> q = new ReferenceQueue<>();

    /** One listener per local field. */
    public final k_2[] d;
    /** The lifecycle owner LiveData is observed with. */
    public LifecycleOwner l;
    /** True while the binding registers LiveData observers; changes are then ignored. */
    public boolean n;
    /** The binding that includes this one, if any. */
    public ViewDataBinding k;
    private final View root;
    private boolean rebindPending;

    public ViewDataBinding(Object component, View root, int localFieldCount) {
        this.root = root;
        d = new k_2[localFieldCount];
    }

    public View getRoot() {
        return root;
    }

    /** Executes the bindings. */
    public abstract void c();

    /** Whether bindings are pending. */
    public abstract boolean f();

    /** Invalidates all bindings. */
    public abstract void h();

    /** A local field changed; true when that needs a rebind. */
    public abstract boolean l(int localFieldId, Object object, int fieldId);

    /** Asks the including binding, else schedules one pass of d() on the main looper. */
    public void n() {
        if (k != null) {
            k.n();
            return;
        }
        if (rebindPending) return;
        rebindPending = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            rebindPending = false;
            d();
        });
    }

    /** Runs the bindings when some are pending. */
    public void d() {
        if (f()) c();
    }

    /** Property change notice; no callbacks are registered in this app. */
    public void a(int fieldId) {
    }

    public void p(LifecycleOwner owner) {
        l = owner;
        for (k_2 listener : d) {
            if (listener != null) listener.a.c(owner);
        }
    }

    public static boolean o(Boolean value) {
        return value != null && value;
    }

    /**
     * Maps the views under root into count slots: root in 0, a view tagged "binding_N" in N,
     * a view whose id is in viewsWithIds in its slot, and included layouts bound on their own.
     */
    public static Object[] k(Object component, View root, int count, IncludedLayouts includes,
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
        String[] layouts = includes == null || slot < 0 ? null : includes.a[slot];
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            int match = -1;
            for (int j = 0; layouts != null && j < layouts.length; j++) {
                if (("layout/" + layouts[j] + "_0").equals(child.getTag())) match = j;
            }
            if (match >= 0) {
                bindings[includes.b[slot][match]] = DataBindingUtil.bind(
                        (DataBindingComponent) component, child, includes.c[slot][match]);
            } else {
                map(component, child, bindings, includes, viewsWithIds);
            }
        }
    }

    /** Per slot: the included layout names (a), their slots (b) and layout ids (c). */
    public static class IncludedLayouts {
        public final String[][] a;
        public final int[][] b;
        public final int[][] c;

        public IncludedLayouts(int count) {
            a = new String[count][];
            b = new int[count][];
            c = new int[count][];
        }
    }

    /** Observes one LiveData for a local field of the binding. */
    public static class f_2 implements Observer<Object> {
        public final k_2 d;
        private final ViewDataBinding binding;
        private final int localFieldId;
        private LifecycleOwner owner;

        public f_2(ViewDataBinding binding, int localFieldId, ReferenceQueue<ViewDataBinding> queue) {
            this.binding = binding;
            this.localFieldId = localFieldId;
            d = new k_2(this);
        }

        /** Starts observing the target when an owner is set. */
        public void b(Object target) {
            if (owner != null) ((LiveData<?>) target).observe(owner, this);
        }

        /** Moves the observation of the current target to the new owner. */
        public void c(LifecycleOwner newOwner) {
            LiveData<?> target = (LiveData<?>) d.c;
            if (target != null) {
                target.removeObserver(this);
                if (newOwner != null) target.observe(newOwner, this);
            }
            owner = newOwner;
        }

        @Override
        public void onChanged(Object value) {
            if (!binding.n && binding.l(localFieldId, d.c, 0)) binding.n();
        }
    }
}
