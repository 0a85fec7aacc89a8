package updates;

import adapters.FeedAdapter;
import adapters.OnItemClickListener;

import androidx.lifecycle.Observer;

import de.peldaro.policescannerandroid.ui.favoritefeeds.FavoriteFragment;

/** 2: Favorite favoriteIds reload the saved feeds. */
public class FeedSortObserver implements Observer, OnItemClickListener {
    public final Object fragment;
    public final int index;

    /** The adapter is not used: the list shown is the view model's own adapter. */
    public FeedSortObserver(Object fragment, FeedAdapter adapter, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onChanged(Object value) {
        if (index == 2) {
            ((FavoriteFragment) fragment).viewModel.load();
        }
    }

    @Override
    public void onItemClick(Object item) {
    }
}
