/*
 * Browse callback used both as a LiveData observer, where any value just redraws through
 * refreshList, and as the row listener for counties.
 */
package browse;

import de.peldaro.policescannerandroid.model.StateCounty;
import de.peldaro.policescannerandroid.ui.browsefeeds.BrowseFragment;

import observers.FragmentCallback;

/** New countries refresh the list; a county click opens its stations. */
public class CountObserver extends FragmentCallback<BrowseFragment> {
    public CountObserver(Object fragment) {
        super(fragment, 0);
    }

    @Override
    public void onChanged(Object value) {
        fragment.refreshList();
    }

    @Override
    public void onItemClick(Object item) {
        // Same steps as a state tap: remember the county, put the station adapter on the list,
        // title the toolbar, then request this county's stations into the stations LiveData.
        StateCounty county = (StateCounty) item;
        fragment.selectedCounty = county;
        fragment.binding.recyclerView.setAdapter(fragment.viewModel.stationAdapter);
        fragment.activity.setStatusText(county.getIsim());
        fragment.viewModel.stationRepository.stations("stations", county.getValue(), fragment.viewModel.stations);
    }
}
