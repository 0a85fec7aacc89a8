/*
 * Checks two androidx.lifecycle behaviours under Robolectric: the events a LifecycleService sends
 * as it is created, started, bound and destroyed, and how a saved-state view model factory
 * restores values when an activity is recreated. The second test carries state by saving one
 * activity's instance state into a Bundle and setting up a new activity with it.
 */
package androidx.lifecycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.os.Bundle;

import androidx.navigation.NavBackStackEntry;

import de.peldaro.policescannerandroid.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class LifecycleTest {

    /**
     * An empty LifecycleService subclass, enough for Robolectric to build and drive.
     */
    public static class ScannerService extends LifecycleService {
    }

    @Test
    public void serviceLifecycleFollowsCreateStartBindAndDestroy() {
        ServiceController<ScannerService> service = Robolectric.buildService(ScannerService.class);
        Lifecycle lifecycle = service.get().getLifecycle();
        List<Lifecycle.Event> events = new ArrayList<>();
        // Records every event from here on, so the list compared at the end is the full history.
        lifecycle.addObserver((LifecycleEventObserver) (owner, event) -> events.add(event));
        service.create();
        assertEquals(Lifecycle.State.CREATED, lifecycle.getCurrentState());
        // Start and bind together leave the state at STARTED, and the event list shows that no
        // ON_RESUME follows.
        service.startCommand(0, 1).bind();
        assertEquals(Lifecycle.State.STARTED, lifecycle.getCurrentState());
        // Destroy passes through ON_STOP before ON_DESTROY.
        service.destroy();
        assertEquals(Lifecycle.State.DESTROYED, lifecycle.getCurrentState());
        assertEquals(List.of(Lifecycle.Event.ON_CREATE, Lifecycle.Event.ON_START, Lifecycle.Event.ON_STOP,
                Lifecycle.Event.ON_DESTROY), events);
    }

    /**
     * A factory tied to the activity's saved state, whose defaults Bundle gives country=Canada to
     * any handle it creates.
     */
    private static AbstractSavedStateViewModelFactory factory(MainActivity activity) {
        Bundle defaults = new Bundle();
        defaults.putString("country", "Canada");
        return new AbstractSavedStateViewModelFactory(activity, defaults) {
        };
    }

    private static Bundle save(ActivityController<MainActivity> activity) {
        Bundle state = new Bundle();
        activity.saveInstanceState(state);
        return state;
    }

    @Test
    public void savedStateFactoryRestoresValuesWithDefaultsAndRegistersAgain() {
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        // The model writes station=1004 to its handle; saving first and restoring into second must
        // bring back that value along with the default.
        NavBackStackEntry.SavedStateViewModel model = factory(first.get()).create(NavBackStackEntry.SavedStateViewModel.class);
        model.handle.set("station", 1004);
        MainActivity second = Robolectric.buildActivity(MainActivity.class).setup(save(first)).get();
        NavBackStackEntry.SavedStateViewModel restored = factory(second).create(NavBackStackEntry.SavedStateViewModel.class);
        assertEquals(1004, (int) restored.handle.<Integer>get("station"));
        assertEquals("Canada", restored.handle.get("country"));

        // third starts with no saved state; onRequery attaches the existing model to it, so its
        // handle is saved with third's state and fourth still reads 1004.
        ActivityController<MainActivity> third = Robolectric.buildActivity(MainActivity.class).setup();
        factory(third.get()).onRequery(model);
        MainActivity fourth = Robolectric.buildActivity(MainActivity.class).setup(save(third)).get();
        assertEquals(1004, (int) factory(fourth).create(NavBackStackEntry.SavedStateViewModel.class).handle.<Integer>get("station"));

        class LocalModel extends ViewModel {
        }
        // The factory refuses a plain local ViewModel class with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> factory(fourth).create(LocalModel.class));
    }
}
