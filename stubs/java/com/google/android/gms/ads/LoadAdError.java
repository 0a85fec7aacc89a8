// Stand-in for Google Mobile Ads, an ad service that is not rebuilt: why an ad did not load.
package com.google.android.gms.ads;

public class LoadAdError {
    /**
     * A public field, where the SDK's error gives getMessage() and an error code.
     */
    public final String message;

    public LoadAdError(String message) {
        this.message = message;
    }
}
