/*
 * Serves as LiveData observer and row-click listener for the Alert, New and Top tabs, the index
 * choosing what a call does, and holds the static list helpers that FeedLoadingObserver and
 * FeedStateObserver also call. Every list update ends with showEmpty, so the list and the empty
 * view stay in step with the adapter.
 */
package observers;

import android.view.View;

import adapters.FeedAdapter;

import common.FeedListBinding;

import de.peldaro.policescannerandroid.model.Station;
import de.peldaro.policescannerandroid.ui.alertfeeds.AlertFragment;
import de.peldaro.policescannerandroid.ui.newfeeds.NewFragment;
import de.peldaro.policescannerandroid.ui.topfeeds.TopFragment;

import java.util.List;

/** 5: Alert row click plays it; 6: New favoriteIds reload the feeds; 7: Top row click plays it. */
public class FeedListObserver extends FragmentCallback<Object> {
    public FeedListObserver(Object fragment, int index) {
        super(fragment, index);
    }

    @Override
    public void onChanged(Object value) {
        // Only index 6 reacts; the new value is not read, and load() fetches the feeds again.
        if (index == 6) {
            ((NewFragment) fragment).viewModel.load();
        }
    }

    @Override
    public void onItemClick(Object item) {
        // Clicks on any other index do nothing.
        switch (index) {
            case 5:
                ((AlertFragment) fragment).activity.viewModel.selectedStation.setValue((Station) item);
                break;
            case 7:
                ((TopFragment) fragment).activity.viewModel.selectedStation.setValue((Station) item);
                break;
        }
    }

    /** Shows the empty view instead of the list when the shown adapter has no rows. */
    public static void showEmpty(FeedListBinding binding) {
        // A null binding leaves both views unchanged.
        if (binding == null) {
            return;
        }
        // The count comes from the adapter attached to the list, read after the caller's update.
        boolean empty = binding.recyclerView.getAdapter().getItemCount() == 0;
        // Exactly one of the two views shows: zero rows gives list GONE and empty view VISIBLE.
        binding.recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        binding.emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    /** Gives the adapter the feeds, then the empty check. */
    @SuppressWarnings("unchecked")
    public static void showList(FeedListBinding binding, FeedAdapter adapter, Object feeds) {
        // The cast checks nothing at runtime, so value must be a List of Station.
        adapter.updateFeeds((List<Station>) feeds);
        showEmpty(binding);
    }

    /** Filters the adapter by the search text, then the empty check. */
    public static void showFiltered(FeedListBinding binding, FeedAdapter adapter, Object text) {
        adapter.filter((String) text);
        showEmpty(binding);
    }
}
