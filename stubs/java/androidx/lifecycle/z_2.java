// Stand-in for androidx.lifecycle's service lifecycle dispatcher: holds only what this app calls.
package androidx.lifecycle;

public class z_2 {
    public final LifecycleRegistry a;

    public z_2(LifecycleOwner owner) {
        a = new LifecycleRegistry(owner);
    }

    /** Hands the event to the registry at once. */
    public void a(Lifecycle.Event event) {
        a.handleLifecycleEvent(event);
    }
}
