// Stand-in for androidx.lifecycle's ServiceLifecycleDispatcher: holds only what this app calls.
package androidx.lifecycle;

public class ServiceLifecycleDispatcher {
    private final LifecycleRegistry registry;

    public ServiceLifecycleDispatcher(LifecycleOwner owner) {
        registry = new LifecycleRegistry(owner);
    }

    public Lifecycle getLifecycle() {
        return registry;
    }

    /** Hands the event to the registry at once. */
    public void dispatch(Lifecycle.Event event) {
        // AndroidX posts each event through a main-thread Handler instead.
        registry.handleLifecycleEvent(event);
    }
}
