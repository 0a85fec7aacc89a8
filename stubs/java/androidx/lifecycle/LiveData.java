// Stand-in for androidx.lifecycle's LiveData: holds only what this app calls.
// Values are delivered synchronously to every observer.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class LiveData<T> {
    private final Map<Observer<? super T>, Binding> observers = new LinkedHashMap<>();
    private T value;
    private boolean set;

    public LiveData() {
    }

    public LiveData(T value) {
        this.value = value;
        set = true;
    }

    /** Ignored for a destroyed owner; the observer is removed when the owner is destroyed. */
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        Lifecycle lifecycle = owner.getLifecycle();
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) return;
        Binding binding = new Binding(lifecycle, observer);
        observers.put(observer, binding);
        lifecycle.addObserver(binding);
        // Delivers at once whatever the owner's state; AndroidX waits until the owner is at least
        // STARTED.
        if (set) observer.onChanged(value);
    }

    public void removeObserver(Observer<? super T> observer) {
        Binding binding = observers.remove(observer);
        if (binding != null) binding.lifecycle.removeObserver(binding);
    }

    public T getValue() {
        return value;
    }

    protected void setValue(T value) {
        this.value = value;
        set = true;
        // Also reaches observers of stopped owners, on any thread; AndroidX notifies only active
        // observers and requires the main thread.
        for (Observer<? super T> observer : new ArrayList<>(observers.keySet())) {
            observer.onChanged(value);
        }
    }

    /** Ties one observer to its owner's lifecycle. */
    private class Binding implements LifecycleEventObserver {
        final Lifecycle lifecycle;
        final Observer<? super T> observer;

        Binding(Lifecycle lifecycle, Observer<? super T> observer) {
            this.lifecycle = lifecycle;
            this.observer = observer;
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_DESTROY) removeObserver(observer);
        }
    }
}
