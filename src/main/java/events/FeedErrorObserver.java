package events;

import adapters.OnItemClickListener;

import androidx.lifecycle.Observer;

import de.peldaro.policescannerandroid.ui.favoritefeeds.FavoriteFragment;
import de.peldaro.policescannerandroid.ui.newfeeds.NewFragment;

import observers.FeedListObserver;

/** 7: Favorite search text filters; 8: New search text filters. */
public class FeedErrorObserver implements Observer, OnItemClickListener {
    public final Object fragment;
    public final int index;

    public FeedErrorObserver(Object fragment, int index) {
        this.fragment = fragment;
        this.index = index;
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

    @Override
    public void onItemClick(Object item) {
    }
}
