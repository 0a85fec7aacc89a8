/*
 * Builds the count orders, most first and null last, from FeedCountryComparator.NUMBER.
 */
package sorting;

import de.peldaro.policescannerandroid.model.StateCounty;
import de.peldaro.policescannerandroid.model.Station;

import java.util.Comparator;

import ordering.FeedCountryComparator;

public final class NumberComparator {
    /**
     * Stations by getListeners: 188, null, 40 sort to 188, 40, null. FAVORITES and NEW_FEEDS are
     * this same object.
     */
    public static final Comparator<Station> FEED_BY_NUMBER = Comparator.comparing(Station::getListeners, FeedCountryComparator.NUMBER);
    public static final Comparator<Station> FAVORITES = FEED_BY_NUMBER;
    public static final Comparator<Station> NEW_FEEDS = FEED_BY_NUMBER;
    public static final Comparator<StateCounty> STATE_BY_NUMBER = Comparator.comparing(StateCounty::getStationSayisi, FeedCountryComparator.NUMBER);
}
