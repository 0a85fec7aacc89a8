/*
 * Defines the name and count key orders that the comparator constants in the sorting packages
 * build on or alias.
 */
package ordering;

import de.peldaro.policescannerandroid.model.Country;
import de.peldaro.policescannerandroid.model.Station;

import java.util.Comparator;

/** Home of the two key orders every other comparator constant is built from. */
public final class FeedCountryComparator {
    /** Names A-Z, case ignored, null last. */
    public static final Comparator<String> NAME = Comparator.nullsLast(String.CASE_INSENSITIVE_ORDER);
    /** Counts highest first, null last. */
    public static final Comparator<Integer> NUMBER = Comparator.nullsLast(Comparator.reverseOrder());

    /**
     * A Station with a null feed sorts after all named ones.
     */
    public static final Comparator<Station> FEED_BY_NAME = Comparator.comparing(Station::getFeed, NAME);
    /**
     * Countries by getStationSayisi: counts 3, null, 8 sort to 8, 3, null.
     */
    public static final Comparator<Country> COUNTRY_BY_NUMBER = Comparator.comparing(Country::getStationSayisi, NUMBER);
}
