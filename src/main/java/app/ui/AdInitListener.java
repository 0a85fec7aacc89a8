/*
 * Handles the ads SDK's initialization-complete callback through one shared instance; the handler
 * reads MainActivity.adInitState into a local and does nothing with the status it is given.
 */
package app.ui;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import de.peldaro.policescannerandroid.MainActivity;

public final class AdInitListener implements OnInitializationCompleteListener {
    /**
     * The class keeps no state, so this single instance can be handed to every caller.
     */
    public static final AdInitListener instance = new AdInitListener();

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
        int state = MainActivity.adInitState;
    }
}
