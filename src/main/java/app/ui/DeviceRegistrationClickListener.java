/*
 * Registers this device when a dialog button is clicked. It reads the Android ID, builds a
 * manufacturer, model and API-level label, and takes the app's version code from the activity. It
 * passes all three to the config repository's registerDevice and then dismisses the dialog. If
 * registration throws, the shared serverUrl live data is set to the empty string before the dialog
 * closes.
 */
package app.ui;

import android.app.Dialog;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import de.peldaro.policescannerandroid.MainActivity;

public final class DeviceRegistrationClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Dialog dialog;

    public DeviceRegistrationClickListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        ScannerViewModel viewModel = activity.viewModel;
        String androidId = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Manufacturer and model are joined by one space, and the SDK level follows "API" with no
        // space; with SDK_INT 33 the label ends in " API33".
        String deviceName = Build.MANUFACTURER + " " + Build.MODEL + " API" + Build.VERSION.SDK_INT;
        Integer versionCode = activity.getVersionCode();
        try {
            viewModel.configRepository.registerDevice(androidId, deviceName, versionCode);
        } catch (Exception e) {
            // Every exception from registerDevice lands here, so the dialog never sees the failure
            // and the URL observers get an empty value.
            ScannerViewModel.serverUrl.setValue("");
        }
        // Runs on both paths, because the catch block does not return.
        dialog.dismiss();
    }
}
