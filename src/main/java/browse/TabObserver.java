/*
 * Browse observer picked by index: 0 and 1 redraw the list through refreshList, and any other
 * index is ignored.
 */
package browse;

import de.peldaro.policescannerandroid.ui.browsefeeds.BrowseFragment;

import observers.FragmentCallback;

/** 0: new counties and 1: a loading change both refresh the Browse list. */
public class TabObserver extends FragmentCallback<BrowseFragment> {
    public TabObserver(Object fragment, int index) {
        super(fragment, index);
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
}
