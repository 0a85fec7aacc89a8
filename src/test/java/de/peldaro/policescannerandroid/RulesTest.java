/*
 * Checks the ordering rules used for station and country lists and how one station row is bound.
 * The first test sorts small lists with each comparator and asserts the resulting order; the
 * second inflates item_station_info under Robolectric, binds one Station and reads the row's
 * views.
 */
package de.peldaro.policescannerandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.databinding.ItemStationInfoBindingImpl;

import de.peldaro.policescannerandroid.model.Country;
import de.peldaro.policescannerandroid.model.Station;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    /**
     * Builds a Station with only feed and listeners set; every other field keeps its default, so
     * each test sets the rest itself.
     */
    private static Station station(String feed, Integer listeners) {
        Station station = new Station();
        station.feed = feed;
        station.listeners = listeners;
        return station;
    }

    @Test
    public void namesSortAToZIgnoringCaseAndCountsHighestFirstWithNullsLast() {
        List<Station> stations = new ArrayList<>(List.of(station(null, 5), station("beta", null), station("Alpha", 9)));
        stations.sort(ordering.FeedCountryComparator.FEED_BY_NAME);
        assertEquals("Alpha", stations.get(0).feed);
        assertEquals("beta", stations.get(1).feed);
        assertNull(stations.get(2).feed);
        // The same list is sorted again by listeners, so the name order above plays no part; null
        // counts must not throw and end up behind every number, giving 9, 5, null.
        stations.sort(sorting.NumberComparator.FEED_BY_NUMBER);
        assertEquals(List.of(9, 5), List.of(stations.get(0).listeners, stations.get(1).listeners));
        assertNull(stations.get(2).listeners);

        // none keeps every Country default, including a null isim; canada must come first under
        // both the name comparator and the station-count comparator.
        Country none = new Country();
        Country canada = new Country();
        canada.isim = "canada";
        canada.stationSayisi = 3;
        List<Country> countries = new ArrayList<>(List.of(none, canada));
        countries.sort(comparison.AlphabeticComparator.COUNTRY_BY_NAME);
        assertEquals(canada, countries.get(0));
        countries.sort(ordering.FeedCountryComparator.COUNTRY_BY_NUMBER);
        assertEquals(canada, countries.get(0));
    }

    @Test
    public void anEventWithoutListenersShowsTheRowWithEmptyListenersText() {
        // The cast holds only if DataBindingUtil.inflate returns ItemStationInfoBindingImpl for
        // this layout; any other binding class fails the test here.
        ItemStationInfoBindingImpl row = (ItemStationInfoBindingImpl) DataBindingUtil.inflate(
                LayoutInflater.from(RuntimeEnvironment.getApplication()), R.layout.item_station_info, null, false);
        Station station = station("Columbus Fire", null);
        station.status = false;
        station.event = "Road closed";
        row.setStation(station);
        // Applies the bound station now, so the views hold its values before the asserts without
        // idling the main looper.
        row.executePendingBindings();
        assertEquals("", row.listenersText.getText().toString());
        assertEquals(View.VISIBLE, row.listenersLay.getVisibility());
        assertEquals("Road closed", row.eventText.getText().toString());
        assertEquals("Offline", row.statusText.getText().toString());
    }
}
