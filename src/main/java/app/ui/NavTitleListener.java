package app.ui;

import android.os.Bundle;

import b1.h_2;
import b1.n_2;

import de.peldaro.policescannerandroid.MainActivity;

// Updates the title with the label of the current destination.
public final class NavTitleListener implements h_2.b_2 {
    public final MainActivity activity;
    public final h_2 navController;

    public NavTitleListener(MainActivity activity, h_2 navController) {
        this.activity = activity;
        this.navController = navController;
    }

    @Override
    public void a(h_2 controller, n_2 destination, Bundle args) {
        activity.viewModel.busy.setValue(Boolean.FALSE);
        // A destination value X becomes the title "X Feeds".
        activity.binding.toolbarTitle.setText(String.format("%s Feeds", navController.g().h));
    }
}
