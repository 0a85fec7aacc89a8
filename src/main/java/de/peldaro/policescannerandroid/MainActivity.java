/*
 * Single activity that hosts every tab. onCreate ties the data binding to the shared
 * ScannerViewModel, creates the player and navigation, and then observes LiveData. A selected
 * station shows the mini player and plays it, favorite ids redraw its heart, and the shared
 * activeCount drives the loading overlay. The mini player buttons pause, play or toggle the
 * favorite through the view model. Ads start loading, and a registration dialog opens only on the
 * first launch, tracked by registerShown in the settings preferences. Fragments reach back through
 * the public viewModel and setStatusText.
 */
package de.peldaro.policescannerandroid;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;

import app.databinding.ActivityMainBinding;
import app.databinding.ItemStationBindingImpl;
import app.ui.AdInitListener;
import app.ui.DeviceRegistrationClickListener;
import app.ui.InterstitialLoadCallback;
import app.ui.NavTitleListener;
import app.ui.PlayerEventListener;
import app.ui.ScannerViewModel;

import browse.BrowseNavigator;

import com.google.android.exoplayer2.Player;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import de.peldaro.policescannerandroid.model.Station;

import java.util.List;

/**
 * The single screen: toolbar with title and search, the tab content, the mini player, the
 * loading overlay and the bottom bar.
 */
public class MainActivity extends FragmentActivity {
    /**
     * Static, so its value outlasts any single activity instance.
     */
    public static int adInitState;

    public ScannerViewModel viewModel;
    public ActivityMainBinding binding;
    public InterstitialAd interstitialAd;
    public NavController navController;
    public Player player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fetched before the binding so setViewModel below has it; ViewModelProvider keeps the
        // same instance across configuration changes.
        viewModel = new ViewModelProvider(this).get(ScannerViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        // Without a lifecycle owner, LiveData expressions in the layout would not update.
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        setActionBar(binding.toolbar);
        // The toolbar shows toolbarTitle instead, which setStatusText sets, so the built-in title
        // is hidden.
        getActionBar().setDisplayShowTitleEnabled(false);

        player = new Player(this);
        player.addListener(new PlayerEventListener(this));
        navController = new NavController(this, R.id.nav_host_fragment, R.xml.mobile_navigation);
        navController.addOnDestinationChangedListener(new NavTitleListener(this, navController));
        // Each bottom-bar child's view id is passed as the destination id, so those view ids must
        // match destinations in mobile_navigation.
        for (int i = 0; i < binding.navView.getChildCount(); i++) {
            binding.navView.getChildAt(i).setOnClickListener(v -> navController.navigate(v.getId(), null, null));
        }

        // setValue notifies even for the same station, so picking it again reveals the mini player
        // and restarts the stream.
        viewModel.selectedStation.observe(this, station -> {
            showFavorite(station, viewModel.favoriteIds.getValue());
            binding.stationItem.getRoot().setVisibility(View.VISIBLE);
            player.play(station.getLink());
        });
        // Favorite ids may arrive before any station is chosen; with none selected there is
        // nothing to redraw.
        viewModel.favoriteIds.observe(this, ids -> {
            if (viewModel.selectedStation.getValue() != null) showFavorite(viewModel.selectedStation.getValue(), ids);
        });
        // activeCount is static and shared by every instance; any value above zero marks loading,
        // for example 2 shows the overlay and a later 0 hides it.
        ScannerViewModel.activeCount.observe(this, count -> {
            viewModel.loading.setValue(count > 0);
            binding.layProgress.root.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        });
        binding.stationItem.playButton.setOnClickListener(v -> {
            // safeUnbox turns a null playing value into false, so before the first player event a
            // tap plays the selected station instead of pausing.
            if (ViewDataBinding.safeUnbox(viewModel.playing.getValue())) player.pause();
            else if (viewModel.selectedStation.getValue() != null) player.play(viewModel.selectedStation.getValue().getLink());
        });
        ((ItemStationBindingImpl) binding.stationItem).favoriteButton.setOnClickListener(v -> {
            Station station = viewModel.selectedStation.getValue();
            // Sends the inverted flag; the heart is not redrawn here, only through the favoriteIds
            // observer.
            if (station != null) viewModel.saveNotificationSetting(station.getValue(), !station.getFavorimi());
        });

        MobileAds.initialize(this, AdInitListener.instance);
        InterstitialAd.load(this, getString(R.string.interstitial_ad_unit_id), new AdRequest.Builder().build(),
                new InterstitialLoadCallback(this));

        SharedPreferences preferences = getSharedPreferences("settings", MODE_PRIVATE);
        // The flag is saved before the dialog opens, so it never appears again, even if it is
        // dismissed without registering.
        if (!preferences.getBoolean("registerShown", false)) {
            preferences.edit().putBoolean("registerShown", true).apply();
            Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.dialog_register);
            dialog.findViewById(R.id.btn_register).setOnClickListener(new DeviceRegistrationClickListener(this, dialog));
            dialog.show();
        }
    }

    /** The heart follows the saved ids once they are known, else the station's own flag. */
    private void showFavorite(Station station, List<Integer> ids) {
        // Changes the station object itself, so any list holding the same instance also sees the
        // new flag.
        if (ids != null) station.setFavorimi(ids.contains(station.getValue()));
        binding.stationItem.setStation(station);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.sort_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Fragment fragment = navController.currentFragment;
        // Sort menu picks go to the current fragment only when it declared an options menu;
        // otherwise default handling runs.
        if (fragment != null && fragment.hasOptionsMenu) return fragment.onOptionsItemSelected(item);
        return super.onOptionsItemSelected(item);
    }

    /**
     * Back never finishes the activity here; the current fragment decides whether to go up a
     * Browse level or to the Browse tab.
     */
    @Override
    public void onBackPressed() {
        ((BrowseNavigator) navController.currentFragment).navigateToBrowse();
    }

    public Integer getVersionCode() {
        try {
            // Returns the manifest's integer version code, or null when the package lookup fails.
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public void setStatusText(String text) {
        // Observers call this to title the toolbar with the chosen country, state or county name.
        binding.toolbarTitle.setText(text);
    }
}
