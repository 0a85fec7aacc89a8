/*
 * Names the listener order, most first, for the Top feeds; it is FEED_BY_NUMBER itself.
 */
package ranking;

import de.peldaro.policescannerandroid.model.Station;

import java.util.Comparator;

import sorting.NumberComparator;

public final class CountComparator {
    public static final Comparator<Station> TOP_FEEDS = NumberComparator.FEED_BY_NUMBER;
}
