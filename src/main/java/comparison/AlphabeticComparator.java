/*
 * Named comparators that reuse existing ones: favorites and new feeds sort stations with
 * FEED_BY_NAME, countries compare getIsim with FeedCountryComparator.NAME, and counties use
 * NumberComparator.STATE_BY_NUMBER.
 */
package comparison;

import de.peldaro.policescannerandroid.model.Country;
import de.peldaro.policescannerandroid.model.StateCounty;
import de.peldaro.policescannerandroid.model.Station;

import java.util.Comparator;

import ordering.FeedCountryComparator;
import sorting.NumberComparator;

public final class AlphabeticComparator {
    public static final Comparator<Station> FAVORITES = FeedCountryComparator.FEED_BY_NAME;
    public static final Comparator<Station> NEW_FEEDS = FeedCountryComparator.FEED_BY_NAME;
    public static final Comparator<Country> COUNTRY_BY_NAME = Comparator.comparing(Country::getIsim, FeedCountryComparator.NAME);
    public static final Comparator<StateCounty> COUNTY_BY_NUMBER = NumberComparator.STATE_BY_NUMBER;
}
