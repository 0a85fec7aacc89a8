// Stand-in for ExoPlayer (a media player that is not rebuilt): an empty type the listener names.
package z2;

public class a_2 {
}
