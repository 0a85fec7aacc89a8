package browse;

import adapters.OnItemClickListener;

import androidx.lifecycle.Observer;

import de.peldaro.policescannerandroid.model.Station;
import de.peldaro.policescannerandroid.ui.browsefeeds.BrowseFragment;

/** New states refresh the list; a station click plays it. */
public class StationObserver implements Observer, OnItemClickListener {
    public final BrowseFragment fragment;

    public StationObserver(Object fragment) {
        this.fragment = (BrowseFragment) fragment;
    }

    @Override
    public void onChanged(Object value) {
        fragment.refreshList();
    }

    @Override
    public void onItemClick(Object item) {
        fragment.activity.viewModel.selectedStation.j((Station) item);
    }
}
