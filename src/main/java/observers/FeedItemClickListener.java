/*
 * Row listener for the Favorite tab (index 3) and the New tab (index 4). In both cases the tapped
 * station becomes the activity's selected station, which MainActivity observes to show and play
 * it. Other indexes ignore the tap.
 */
package observers;

import de.peldaro.policescannerandroid.model.Station;
import de.peldaro.policescannerandroid.ui.favoritefeeds.FavoriteFragment;
import de.peldaro.policescannerandroid.ui.newfeeds.NewFragment;

/** 3: Favorite row click plays it; 4: New row click plays it. */
public class FeedItemClickListener extends FragmentCallback<Object> {
    public FeedItemClickListener(Object fragment, int index) {
        super(fragment, index);
    }

    @Override
    public void onItemClick(Object item) {
        switch (index) {
            case 3:
                ((FavoriteFragment) fragment).activity.viewModel.selectedStation.setValue((Station) item);
                break;
            case 4:
                ((NewFragment) fragment).activity.viewModel.selectedStation.setValue((Station) item);
                break;
        }
    }
}
