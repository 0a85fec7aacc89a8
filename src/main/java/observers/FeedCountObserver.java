/*
 * Shared callback whose index picks the tab. As an observer, 4 shows the alert feeds and 6 the top
 * feeds, through FeedListObserver.showList with that tab's binding and adapter. As a row listener,
 * 5 handles a Browse country tap. Other indexes are ignored, and the fragment is cast to the class
 * each index expects.
 */
package observers;

import de.peldaro.policescannerandroid.model.Country;
import de.peldaro.policescannerandroid.ui.alertfeeds.AlertFragment;
import de.peldaro.policescannerandroid.ui.browsefeeds.BrowseFragment;
import de.peldaro.policescannerandroid.ui.topfeeds.TopFragment;

/** 4: Alert feeds; 5: Browse country click opens its states; 6: Top feeds. */
public class FeedCountObserver extends FragmentCallback<Object> {
    public FeedCountObserver(Object fragment, int index) {
        super(fragment, index);
    }

    @Override
    public void onChanged(Object value) {
        switch (index) {
            case 4: {
                AlertFragment alert = (AlertFragment) fragment;
                FeedListObserver.showList(alert.binding, alert.viewModel.adapter, value);
                break;
            }
            case 6: {
                TopFragment top = (TopFragment) fragment;
                FeedListObserver.showList(top.binding, top.viewModel.adapter, value);
                break;
            }
        }
    }

    @Override
    public void onItemClick(Object item) {
        if (index == 5) {
            BrowseFragment browse = (BrowseFragment) fragment;
            Country country = (Country) item;
            // Same order as the state and county taps: remember the selection, put the state
            // adapter on the list, title the toolbar, then request this country's states into the
            // states LiveData.
            browse.selectedCountry = country;
            browse.binding.recyclerView.setAdapter(browse.viewModel.stateAdapter);
            browse.activity.setStatusText(country.getIsim());
            browse.viewModel.stationRepository.stateCounties("states", country.getValue(), browse.viewModel.states);
        }
    }
}
