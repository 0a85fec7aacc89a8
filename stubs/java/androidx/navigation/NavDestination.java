// Stand-in for the navigation library's NavDestination: holds only what this app calls.
package androidx.navigation;

public class NavDestination {
    public int id;
    public String className;
    String label;

    /**
     * Returns a String, where the library's getLabel returns a CharSequence.
     */
    public String getLabel() {
        return label;
    }
}
