// Stand-in for ExoPlayer (a media player that is not rebuilt): the error a failed play reports.
package com.google.android.exoplayer2;

public class PlaybackException extends Exception {
    /**
     * Takes no cause or error code, unlike ExoPlayer's, which takes both.
     */
    public PlaybackException(String message) {
        super(message);
    }
}
