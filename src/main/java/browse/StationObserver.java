/*
 * Browse callback where any observed change redraws the list. A station tap sets the activity's
 * selected station, which MainActivity observes to show the mini player and start playback.
 */
package browse;

import de.peldaro.policescannerandroid.model.Station;
import de.peldaro.policescannerandroid.ui.browsefeeds.BrowseFragment;

import observers.FragmentCallback;

/** New states refresh the list; a station click plays it. */
public class StationObserver extends FragmentCallback<BrowseFragment> {
    public StationObserver(Object fragment) {
        super(fragment, 0);
    }

    @Override
    public void onChanged(Object value) {
        fragment.refreshList();
    }

    @Override
    public void onItemClick(Object item) {
        fragment.activity.viewModel.selectedStation.setValue((Station) item);
    }
}
