// Stand-in for Google Mobile Ads, an ad service that is not rebuilt: told when start-up is done.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
