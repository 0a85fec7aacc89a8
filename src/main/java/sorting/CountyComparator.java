/*
 * Orders counties by name, case ignored and null last, reusing STATE_BY_NAME because both are
 * StateCounty.
 */
package sorting;

import de.peldaro.policescannerandroid.model.StateCounty;

import java.util.Comparator;

import sortorder.StateStationComparator;

public final class CountyComparator {
    public static final Comparator<StateCounty> COUNTY_BY_NAME = StateStationComparator.STATE_BY_NAME;
}
