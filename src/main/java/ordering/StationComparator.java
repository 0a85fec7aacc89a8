/*
 * Names the feed-name order for station lists; it is FEED_BY_NAME itself.
 */
package ordering;

import de.peldaro.policescannerandroid.model.Station;

import java.util.Comparator;

public final class StationComparator {
    public static final Comparator<Station> STATION_BY_NAME = FeedCountryComparator.FEED_BY_NAME;
}
