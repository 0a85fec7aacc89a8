package observers;

import adapters.OnItemClickListener;

import androidx.lifecycle.Observer;

import de.peldaro.policescannerandroid.ui.alertfeeds.AlertFragment;
import de.peldaro.policescannerandroid.ui.favoritefeeds.FavoriteFragment;
import de.peldaro.policescannerandroid.ui.newfeeds.NewFragment;
import de.peldaro.policescannerandroid.ui.topfeeds.TopFragment;

/**
 * 4: Alert loading done runs the empty check; 5: Favorite feeds; 6: New feeds; 7: Top search
 * text filters.
 */
public class FeedLoadingObserver implements Observer, OnItemClickListener {
    public final Object fragment;
    public final int index;

    public FeedLoadingObserver(Object fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onChanged(Object value) {
        switch (index) {
            case 4:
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
            case 7: {
                TopFragment top = (TopFragment) fragment;
                FeedListObserver.showFiltered(top.binding, top.viewModel.adapter, value);
                break;
            }
        }
    }

    @Override
    public void onItemClick(Object item) {
    }
}
