// Stand-in for the navigation library's NavController: holds only what this app calls.
// Reads <fragment android:id android:name android:label> entries from an xml resource.
package androidx.navigation;

import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

public class NavController {
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";

    /** Told of every destination change. */
    public interface OnDestinationChangedListener {
        void onDestinationChanged(NavController controller, NavDestination destination, Bundle args);
    }

    public Fragment currentFragment;
    private final FragmentActivity activity;
    private final ViewGroup container;
    private final List<NavDestination> destinations = new ArrayList<>();
    private final List<OnDestinationChangedListener> listeners = new ArrayList<>();
    private NavDestination current;
    private Bundle currentArgs;

    /** Reads the graph, tags the container with this controller and shows the first entry. */
    public NavController(FragmentActivity activity, int containerId, int graphXmlId) {
        this.activity = activity;
        container = activity.findViewById(containerId);
        container.setTag(this);
        try (XmlResourceParser parser = activity.getResources().getXml(graphXmlId)) {
            for (int type = parser.getEventType(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
                if (type != XmlPullParser.START_TAG || !parser.getName().equals("fragment")) continue;
                NavDestination destination = new NavDestination();
                destination.id = parser.getAttributeResourceValue(ANDROID, "id", 0);
                destination.className = parser.getAttributeValue(ANDROID, "name");
                destination.label = parser.getAttributeValue(ANDROID, "label");
                destinations.add(destination);
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read the navigation graph", e);
        }
        // The first fragment entry is shown, where the library starts at the graph's
        // startDestination.
        navigate(destinations.get(0).id, null, null);
    }

    /** Replaces the shown fragment with a new one of the destination and tells the listeners. */
    public void navigate(int id, Bundle args, Object options) {
        // The options argument is never read, where the library applies the NavOptions it is
        // given.
        NavDestination target = find(id);
        // No back stack is kept, so the old fragment is dropped and nothing can be popped back to,
        // unlike the library, which keeps each entry.
        if (currentFragment != null) currentFragment.performDestroyView();
        try {
            // The args are never set on the new fragment, unlike the library, whose fragment
            // navigator passes them as the fragment's arguments.
            currentFragment = (Fragment) Class.forName(target.className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + target.className, e);
        }
        current = target;
        currentArgs = args;
        currentFragment.performCreateView(activity, container);
        for (OnDestinationChangedListener listener : new ArrayList<>(listeners)) listener.onDestinationChanged(this, target, args);
    }

    private NavDestination find(int id) {
        for (NavDestination destination : destinations) {
            if (destination.id == id) return destination;
        }
        throw new IllegalArgumentException("Unknown destination " + id);
    }

    public NavDestination getCurrentDestination() {
        return current;
    }

    public void addOnDestinationChangedListener(OnDestinationChangedListener listener) {
        listeners.add(listener);
        if (current != null) listener.onDestinationChanged(this, current, currentArgs);
    }
}
