/*
 * On each destination change, clears the view model's busy flag and then rewrites the toolbar
 * title.
 */
package app.ui;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import de.peldaro.policescannerandroid.MainActivity;

// Updates the title with the label of the current destination.
public final class NavTitleListener implements NavController.OnDestinationChangedListener {
    public final MainActivity activity;
    public final NavController navController;

    public NavTitleListener(MainActivity activity, NavController navController) {
        this.activity = activity;
        this.navController = navController;
    }

    @Override
    public void onDestinationChanged(NavController controller, NavDestination destination, Bundle args) {
        // Any navigation ends the busy state, whatever set it before.
        activity.viewModel.busy.setValue(Boolean.FALSE);
        // Takes the label from the stored navController, not from the destination argument. A
        // label "Local" shows "Local Feeds", and a null label gives "null Feeds" through %s.
        activity.binding.toolbarTitle.setText(String.format("%s Feeds", navController.getCurrentDestination().getLabel()));
    }
}
