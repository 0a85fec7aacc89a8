// Stand-in for ExoPlayer (a media player that is not rebuilt): an empty type the listener names.
package j3;

public class u_2 {
}
