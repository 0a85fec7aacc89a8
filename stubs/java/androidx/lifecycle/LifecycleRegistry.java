// Stand-in for androidx.lifecycle's LifecycleRegistry: holds only what this app calls.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class LifecycleRegistry extends Lifecycle {
    private final LifecycleOwner owner;
    private final Map<LifecycleObserver, LifecycleEventObserver> observers = new LinkedHashMap<>();
    private State state = State.INITIALIZED;

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    /** Adds the observer and replays the events that lead up to the current state. */
    @Override
    public void addObserver(LifecycleObserver observer) {
        // Adding an observer again replaces it and replays events; AndroidX ignores a repeated
        // add.
        LifecycleEventObserver adapted = Lifecycling.lifecycleEventObserver(observer);
        observers.put(observer, adapted);
        for (State reached = State.INITIALIZED; reached.compareTo(state) < 0; ) {
            Event event = Event.upFrom(reached);
            adapted.onStateChanged(owner, event);
            reached = event.getTargetState();
        }
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    /** Moves to the event's target state and tells every observer (nothing if already there). */
    public void handleLifecycleEvent(Event event) {
        if (event.getTargetState() == state) return;
        state = event.getTargetState();
        // Sends only this event even across skipped states; AndroidX delivers each step between.
        for (LifecycleEventObserver observer : new ArrayList<>(observers.values())) {
            observer.onStateChanged(owner, event);
        }
    }
}
