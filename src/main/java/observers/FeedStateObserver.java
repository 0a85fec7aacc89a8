package observers;

import adapters.OnItemClickListener;

import androidx.lifecycle.Observer;

import de.peldaro.policescannerandroid.ui.alertfeeds.AlertFragment;
import de.peldaro.policescannerandroid.ui.browsefeeds.BrowseFragment;
import de.peldaro.policescannerandroid.ui.topfeeds.TopFragment;

/** 6: Alert search text filters; 7: Browse stations refresh the list; 8: Top favoriteIds reload. */
public class FeedStateObserver implements Observer, OnItemClickListener {
    public final Object fragment;
    public final int index;

    public FeedStateObserver(Object fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onChanged(Object value) {
        switch (index) {
            case 6: {
                AlertFragment alert = (AlertFragment) fragment;
                FeedListObserver.showFiltered(alert.binding, alert.viewModel.adapter, value);
                break;
            }
            case 7:
                ((BrowseFragment) fragment).refreshList();
                break;
            case 8:
                ((TopFragment) fragment).viewModel.load();
                break;
        }
    }

    @Override
    public void onItemClick(Object item) {
    }
}
