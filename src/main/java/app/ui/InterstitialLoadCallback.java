/*
 * Receives the result of loading an interstitial ad for MainActivity. On success it stores the ad
 * on the activity and shows it right away over that same activity. On failure it sets the
 * activity's field to null.
 */
package app.ui;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import de.peldaro.policescannerandroid.MainActivity;

public class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final MainActivity activity;

    public InterstitialLoadCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        // The ad is stored before show is called, so the activity holds a reference to it while it
        // is on screen.
        activity.interstitialAd = interstitialAd;
        interstitialAd.show(activity);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError e) {
        // A failed load never leaves an earlier ad in the activity's field.
        activity.interstitialAd = null;
    }
}
