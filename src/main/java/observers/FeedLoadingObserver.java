/*
 * Observes feed LiveData for four tabs and routes each value into FeedListObserver's helpers, the
 * index choosing both the fragment cast and the action. A wrong pairing of index and fragment
 * fails with ClassCastException at the cast.
 */
package observers;

import de.peldaro.policescannerandroid.ui.alertfeeds.AlertFragment;
import de.peldaro.policescannerandroid.ui.favoritefeeds.FavoriteFragment;
import de.peldaro.policescannerandroid.ui.newfeeds.NewFragment;
import de.peldaro.policescannerandroid.ui.topfeeds.TopFragment;

/**
 * 4: Alert loading done runs the empty check; 5: Favorite feeds; 6: New feeds; 7: Top search
 * text filters.
 */
public class FeedLoadingObserver extends FragmentCallback<Object> {
    public FeedLoadingObserver(Object fragment, int index) {
        super(fragment, index);
    }

    @Override
    public void onChanged(Object value) {
        switch (index) {
            case 4:
                // Boolean.FALSE.equals makes null and true do nothing, so the empty check runs
                // only when loading ends.
                if (Boolean.FALSE.equals(value)) {
                    FeedListObserver.showEmpty(((AlertFragment) fragment).binding);
                }
                break;
            case 5: {
                FavoriteFragment favorite = (FavoriteFragment) fragment;
                FeedListObserver.showList(favorite.binding, favorite.viewModel.adapter, value);
                break;
            }
            case 6: {
                NewFragment recent = (NewFragment) fragment;
                FeedListObserver.showList(recent.binding, recent.viewModel.adapter, value);
                break;
            }
            // Top's value here is search text, so its adapter is filtered rather than refilled.
            case 7: {
                TopFragment top = (TopFragment) fragment;
                FeedListObserver.showFiltered(top.binding, top.viewModel.adapter, value);
                break;
            }
        }
    }
}
