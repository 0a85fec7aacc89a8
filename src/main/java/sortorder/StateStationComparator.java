/*
 * Pairs the listener order for stations with a StateCounty order by getIsim, case ignored and null
 * names last.
 */
package sortorder;

import de.peldaro.policescannerandroid.model.StateCounty;
import de.peldaro.policescannerandroid.model.Station;

import java.util.Comparator;

import ordering.FeedCountryComparator;
import sorting.NumberComparator;

public final class StateStationComparator {
    public static final Comparator<Station> STATION_BY_NUMBER = NumberComparator.FEED_BY_NUMBER;
    public static final Comparator<StateCounty> STATE_BY_NAME = Comparator.comparing(StateCounty::getIsim, FeedCountryComparator.NAME);
}
