// Stand-in for ExoPlayer (a media player that is not rebuilt): an empty type the listener names.
package f4;

public class o_2 {
}
