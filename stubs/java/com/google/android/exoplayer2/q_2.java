// Stand-in for ExoPlayer (a media player that is not rebuilt): an empty type the listener names.
package com.google.android.exoplayer2;

public class q_2 {
}
