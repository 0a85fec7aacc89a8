/*
 * Browse callback for search text and for the state level. onChanged applies the text to whichever
 * adapter the RecyclerView holds now, then updates the empty view. onItemClick records the state,
 * shows the county adapter, titles the toolbar and requests that state's counties.
 */
package browse;

import adapters.CountryAdapter;
import adapters.FeedAdapter;
import adapters.StateCountyAdapter;

import androidx.recyclerview.widget.RecyclerView;

import de.peldaro.policescannerandroid.model.StateCounty;
import de.peldaro.policescannerandroid.ui.browsefeeds.BrowseFragment;

import observers.FeedListObserver;
import observers.FragmentCallback;

/** Search text filters the shown Browse level; a state click opens its counties. */
public class StateObserver extends FragmentCallback<BrowseFragment> {
    public StateObserver(Object fragment) {
        super(fragment, 0);
    }

    @Override
    public void onChanged(Object value) {
        // Text can change while the fragment has no view; without a binding there is no list to
        // filter.
        if (fragment.binding == null) {
            return;
        }
        String text = (String) value;
        RecyclerView.Adapter<?> shown = fragment.binding.recyclerView.getAdapter();
        // Only the adapter on screen is filtered; levels not shown keep whatever filtered list
        // they had.
        if (shown instanceof CountryAdapter countries) {
            countries.filter(text);
        } else if (shown instanceof StateCountyAdapter statesOrCounties) {
            statesOrCounties.filter(text);
        } else if (shown instanceof FeedAdapter stations) {
            stations.filter(text);
        }
        // Runs after filtering so the empty view reflects the narrowed list.
        FeedListObserver.showEmpty(fragment.binding);
    }

    @Override
    public void onItemClick(Object item) {
        StateCounty state = (StateCounty) item;
        fragment.selectedState = state;
        fragment.binding.recyclerView.setAdapter(fragment.viewModel.countyAdapter);
        fragment.activity.setStatusText(state.getIsim());
        fragment.viewModel.stationRepository.stateCounties("counties", state.getValue(), fragment.viewModel.counties);
    }
}
