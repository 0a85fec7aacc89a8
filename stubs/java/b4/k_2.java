// Stand-in for ExoPlayer (a media player that is not rebuilt): an empty type the listener names.
package b4;

public class k_2 {
}
