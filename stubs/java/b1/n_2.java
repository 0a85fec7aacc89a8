// Stand-in for the navigation library's NavDestination: holds only what this app calls.
package b1;

public class n_2 {
    public int id;
    public String className;
    /** The label. */
    public String h;
}
