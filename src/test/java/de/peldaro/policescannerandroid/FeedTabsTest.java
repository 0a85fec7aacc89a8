/*
 * Checks the Top, New, Alert and Favorite tabs: their titles, their first rows before any sort,
 * the row text, the empty view, and that both sort menu items reorder rows by the same name and
 * count rules as FeedCountryComparator. Rows are read as text joined with " / ", with the feed
 * name first.
 */
package de.peldaro.policescannerandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.View;

import de.peldaro.policescannerandroid.model.Station;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.junit.Test;

public class FeedTabsTest extends ScannerTest {

    /**
     * Takes each row's text up to the first separator, which is the feed name.
     */
    private List<String> feeds() {
        List<String> feeds = new ArrayList<>();
        for (String row : rows()) feeds.add(row.split(" / ")[0]);
        return feeds;
    }

    /** A-Z orders the rows by feed name, By number by listeners, most first. */
    private void assertSorts() {
        // The A-Z result must equal the shown names sorted again, case-insensitively.
        menu(R.id.tb_az);
        List<String> names = feeds();
        names.sort(String.CASE_INSENSITIVE_ORDER);
        assertEquals(names, feeds());
        menu(R.id.tb_number);
        List<Station> stations = stations();
        // The By number result must equal the shown stations sorted again by listeners, highest
        // first and null last; for example 188, null, 40 becomes 188, 40, null.
        stations.sort(Comparator.comparing((Station s) -> s.listeners, Comparator.nullsLast(Comparator.reverseOrder())));
        assertEquals(stations, stations());
    }

    @Test
    public void topFeedsShowMostListenersFirst() {
        tap(activity.findViewById(R.id.navigation_top));
        assertEquals("Top Feeds", title());
        // Before any sort, the Top tab shows 10 rows with the most listeners first.
        assertEquals(10, rows().size());
        assertEquals("Los Angeles Fire Dept", feeds().get(0));
        assertEquals("Houston Police Dispatch", feeds().get(1));
        assertSorts();
    }

    @Test
    public void newFeedsShowNewestFirst() {
        tap(activity.findViewById(R.id.navigation_new));
        assertEquals("New Feeds", title());
        // Newest first holds for the first two rows before any sort is chosen.
        assertEquals(List.of("Victoria Police Melbourne", "Melbourne Ambulance"), feeds().subList(0, 2));
        assertSorts();
    }

    @Test
    public void alertFeedsShowOnlyStationsWithAnEvent() {
        tap(activity.findViewById(R.id.navigation_alert));
        assertEquals("Alert Feeds", title());
        assertEquals(3, rows().size());
        // An alert row adds its event after the listener count.
        assertTrue(rows().contains("Harris County Sheriff / Harris County, TX / Public Safety / Online / 188 Listeners / Flooding on I-45"));
        assertSorts();
    }

    @Test
    public void favoriteFeedsShowTheSavedOnesOrTheEmptyView() {
        tap(activity.findViewById(R.id.navigation_favorite));
        assertEquals("Favorite Feeds", title());
        // With nothing saved, the tab shows only the empty view.
        assertEquals(View.VISIBLE, emptyView().getVisibility());
        assertEquals(List.of(), rows());

        // After 1003 and 1008 are added to the server, the activity is started again so the tab
        // shows them.
        server.saved.addAll(List.of(1003, 1008));
        activity = start();
        tap(activity.findViewById(R.id.navigation_favorite));
        assertEquals(View.GONE, emptyView().getVisibility());
        // These rows end at the status, with no listener part.
        assertEquals(List.of("Baytown Fire and EMS / Baytown, TX / Fire/EMS / Offline", "Columbus Fire / Columbus, OH / Fire/EMS / Online"), rows());
        assertSorts();
    }

    @Test
    public void stationRowShowsStatusColourListenersAndEvent() {
        tap(activity.findViewById(R.id.navigation_top));
        // Checks every shown Top row against its bound Station: the status text and colour, a
        // listeners text that is empty when listeners is null, and listenersLay shown only when
        // the station has an event.
        for (int i = 0; i < list().getChildCount(); i++) {
            app.databinding.ItemStationInfoBindingImpl row = (app.databinding.ItemStationInfoBindingImpl) list().getChildAt(i).getTag(R.id.dataBinding);
            Station station = row.mStation;
            assertEquals(station.status ? "Online" : "Offline", row.statusText.getText().toString());
            assertEquals(Color.parseColor(station.status ? "#00ff24" : "#ff0000"), row.statusText.getCurrentTextColor());
            assertEquals(station.listeners == null ? "" : station.listeners + " Listeners", row.listenersText.getText().toString());
            assertEquals(station.event == null ? View.GONE : View.VISIBLE, row.listenersLay.getVisibility());
        }
    }
}
