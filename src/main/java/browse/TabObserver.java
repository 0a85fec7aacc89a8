package browse;

import adapters.OnItemClickListener;

import androidx.lifecycle.Observer;

import de.peldaro.policescannerandroid.ui.browsefeeds.BrowseFragment;

/** 0: new counties and 1: a loading change both refresh the Browse list. */
public class TabObserver implements Observer, OnItemClickListener {
    public final BrowseFragment fragment;
    public final int index;

    public TabObserver(Object fragment, int index) {
        this.fragment = (BrowseFragment) fragment;
        this.index = index;
    }

    @Override
    public void onChanged(Object value) {
        switch (index) {
            case 0:
            case 1:
                fragment.refreshList();
                break;
        }
    }

    @Override
    public void onItemClick(Object item) {
    }
}
