/*
 * Sends the device registration and supplies the password that StationRepository.body adds to
 * every request body.
 */
package repository;

import androidx.lifecycle.MutableLiveData;

import app.ui.ScannerViewModel;

public class ConfigRepository {
    /**
     * Set from the scanner.server system property, or a fixed default when it is unset.
     */
    public MutableLiveData<String> serverUrl = new MutableLiveData<>(System.getProperty("scanner.server", "http://localhost:8080/api"));

    /** Records this device on the server; the reply goes to no LiveData. */
    public void registerDevice(String androidId, String deviceName, Integer versionCode) {
        // With a null target, the callback only ends the request count and logs any error.
        StationRepository.api().request(ScannerViewModel.serverUrl.getValue(), StationRepository.body("serviceName",
                "registerDevice", "androidId", androidId, "deviceName", deviceName, "versionCode", versionCode))
                .enqueue(new ResultCallback<>(null));
    }

    /** The password every request carries. */
    public static String password() {
        // Read from the scanner.password system property on every call.
        return System.getProperty("scanner.password", "");
    }
}
