/*
 * Observer for search text on the Favorite and New tabs, picked by index. Index 7 casts the
 * fragment to FavoriteFragment and 8 casts it to NewFragment. Either way the text goes to
 * FeedListObserver.showFiltered with that tab's binding and adapter. Other indexes do nothing.
 */
package events;

import de.peldaro.policescannerandroid.ui.favoritefeeds.FavoriteFragment;
import de.peldaro.policescannerandroid.ui.newfeeds.NewFragment;

import observers.FeedListObserver;
import observers.FragmentCallback;

/** 7: Favorite search text filters; 8: New search text filters. */
public class FeedErrorObserver extends FragmentCallback<Object> {
    public FeedErrorObserver(Object fragment, int index) {
        super(fragment, index);
    }

    @Override
    public void onChanged(Object value) {
        switch (index) {
            case 7: {
                FavoriteFragment favorite = (FavoriteFragment) fragment;
                FeedListObserver.showFiltered(favorite.binding, favorite.viewModel.adapter, value);
                break;
            }
            case 8: {
                NewFragment recent = (NewFragment) fragment;
                FeedListObserver.showFiltered(recent.binding, recent.viewModel.adapter, value);
                break;
            }
        }
    }
}
