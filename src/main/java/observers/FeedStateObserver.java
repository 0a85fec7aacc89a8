/*
 * Observes LiveData for three tabs, the index picking the fragment and the action: filtering Alert
 * by search text, rebuilding Browse, or fetching Top again.
 */
package observers;

import de.peldaro.policescannerandroid.ui.alertfeeds.AlertFragment;
import de.peldaro.policescannerandroid.ui.browsefeeds.BrowseFragment;
import de.peldaro.policescannerandroid.ui.topfeeds.TopFragment;

/** 6: Alert search text filters; 7: Browse stations refresh the list; 8: Top favoriteIds reload. */
public class FeedStateObserver extends FragmentCallback<Object> {
    public FeedStateObserver(Object fragment, int index) {
        super(fragment, index);
    }

    @Override
    public void onChanged(Object value) {
        switch (index) {
            case 6: {
                AlertFragment alert = (AlertFragment) fragment;
                FeedListObserver.showFiltered(alert.binding, alert.viewModel.adapter, value);
                break;
            }
            // The value is not passed on; BrowseFragment.refreshList does the rebuild.
            case 7:
                ((BrowseFragment) fragment).refreshList();
                break;
            // The changed ids are not read; the Top feeds are fetched again.
            case 8:
                ((TopFragment) fragment).viewModel.load();
                break;
        }
    }
}
