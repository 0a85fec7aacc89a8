/*
 * Names the feed-name order for the Top feeds; it is FEED_BY_NAME itself.
 */
package ordering;

import de.peldaro.policescannerandroid.model.Station;

import java.util.Comparator;

public final class TitleComparator {
    public static final Comparator<Station> TOP_FEEDS = FeedCountryComparator.FEED_BY_NAME;
}
