/*
 * Observes favoriteIds for the Favorite tab: with index 2, any change, even one to the same ids,
 * fetches the saved feeds again; other indexes do nothing.
 */
package updates;

import adapters.FeedAdapter;

import de.peldaro.policescannerandroid.ui.favoritefeeds.FavoriteFragment;

import observers.FragmentCallback;

/** 2: Favorite favoriteIds reload the saved feeds. */
public class FeedSortObserver extends FragmentCallback<Object> {
    /** The adapter is not used: the list shown is the view model's own adapter. */
    public FeedSortObserver(Object fragment, FeedAdapter adapter, int index) {
        super(fragment, index);
    }

    @Override
    public void onChanged(Object value) {
        if (index == 2) {
            ((FavoriteFragment) fragment).viewModel.load();
        }
    }
}
