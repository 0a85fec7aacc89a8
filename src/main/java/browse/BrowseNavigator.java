/*
 * MainActivity casts the current fragment to this on Back, so every fragment shown in the nav host
 * must implement it.
 */
package browse;

/** A tab's answer to Back: go up one Browse level, or to the Browse tab. */
public interface BrowseNavigator {
    void navigateToBrowse();
}
