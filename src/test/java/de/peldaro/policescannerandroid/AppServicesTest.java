/*
 * Exercises app-wide services through ScannerTest's started activity and test server: the
 * first-start device registration dialog, the interstitial ad, and the loading overlay driven by
 * ScannerViewModel's running-request count.
 */
package de.peldaro.policescannerandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import app.ui.InterstitialLoadCallback;
import app.ui.ScannerViewModel;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class AppServicesTest extends ScannerTest {

    /**
     * Finds the shown dialog that holds a btn_register view, or null when none does.
     */
    private Dialog registerDialog() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.findViewById(R.id.btn_register) != null) return dialog;
        }
        return null;
    }

    @Test
    public void registerSendsTheDeviceOnceOnTheFirstStart() {
        // The id is set before the tap, and the server later receives this value.
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        Dialog dialog = registerDialog();
        assertTrue(dialog.isShowing());
        tap(dialog.findViewById(R.id.btn_register));
        assertFalse(dialog.isShowing());
        waitFor(() -> !server.devices.isEmpty());
        JsonObject device = server.devices.get(0);
        assertEquals("a1b2c3", device.get("androidId").getAsString());
        // deviceName joins manufacturer and model with a space and adds an API level suffix;
        // versionCode is 1.
        assertEquals(Build.MANUFACTURER + " " + Build.MODEL + " API35", device.get("deviceName").getAsString());
        assertEquals(1, device.get("versionCode").getAsInt());
        // Clearing the shown dialogs and starting again must not bring the dialog back, so
        // registration is asked only once.
        ShadowDialog.reset();
        start();
        assertNull(registerDialog());
    }

    @Test
    public void registerWithoutAServerStillClosesTheDialog() {
        // With the URL pointed elsewhere, the request never reaches the test server, yet the tap
        // still closes the dialog.
        ScannerViewModel.serverUrl.setValue("http://127.0.0.1:1/api");
        Dialog dialog = registerDialog();
        tap(dialog.findViewById(R.id.btn_register));
        assertFalse(dialog.isShowing());
        assertTrue(server.devices.isEmpty());
    }

    @Test
    public void anInterstitialShowsUnlessItsUnitIdIsEmpty() {
        Dialog ad = activity.interstitialAd.dialog;
        assertTrue(ad.isShowing());
        assertTrue(texts(ad.getWindow().getDecorView(), new ArrayList<>()).contains("Ad"));
        // A load with the unit id "" ends, once settled, with no interstitial held by the
        // activity.
        InterstitialAd.load(activity, "", new AdRequest.Builder().build(), new InterstitialLoadCallback(activity));
        settle();
        assertNull(activity.interstitialAd);
    }

    @Test
    public void theLoadingOverlayShowsWhileRequestsRun() {
        View overlay = activity.binding.layProgress.root;
        assertEquals(View.GONE, overlay.getVisibility());
        // Tapping Top starts a feed request, so the count rises above zero and the overlay shows
        // at once.
        activity.findViewById(R.id.navigation_top).performClick();
        assertEquals(View.VISIBLE, overlay.getVisibility());
        assertTrue(activity.viewModel.loading.getValue());
        settle();
        assertEquals(View.GONE, overlay.getVisibility());
        assertFalse(activity.viewModel.loading.getValue());
        // One extra decrement with nothing running leaves activeCount at 0, so the count does not
        // go below zero.
        ScannerViewModel.decrement();
        assertEquals(0, (int) ScannerViewModel.activeCount.getValue());
    }
}
