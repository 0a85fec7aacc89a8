// Stand-in for Google Mobile Ads, an ad service that is not rebuilt: holds only what this app calls.
// The "ad" is a plain dialog with the word Ad that the user closes.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public class InterstitialAd {
    /** The dialog shown by show(), kept for tests. */
    public Dialog dialog;

    /** Answers on the main looper: an ad for a non-empty unit id, else an error. */
    public static void load(Context context, String adUnitId, AdRequest request,
            InterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // Any non-empty id loads, with no network request, unlike the SDK.
            if (adUnitId != null && !adUnitId.isEmpty()) {
                callback.onAdLoaded(new InterstitialAd());
            } else {
                callback.onAdFailedToLoad(new LoadAdError("No ad unit id"));
            }
        });
    }

    /**
     * Shows a cancelable dialog and offers no full-screen content callback.
     */
    public void show(Activity activity) {
        TextView text = new TextView(activity);
        text.setText("Ad");
        dialog = new Dialog(activity);
        dialog.setContentView(text);
        dialog.setCancelable(true);
        dialog.show();
    }
}
