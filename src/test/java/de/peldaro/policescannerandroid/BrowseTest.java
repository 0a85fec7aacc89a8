/*
 * Drives the Browse tab through its country, state and county levels, its two sort menu items,
 * back navigation and search. Rows are read as text such as "Texas / 5 Stations", the name before
 * the first separator.
 */
package de.peldaro.policescannerandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import java.util.List;

import org.junit.Test;

public class BrowseTest extends ScannerTest {

    /**
     * Matching name plus separator keeps "Texas" from hitting a longer name that starts with it;
     * on no match, the test fails and lists all rows.
     */
    private void tapRow(String name) {
        for (int i = 0; i < list().getChildCount(); i++) {
            if (rows().get(i).startsWith(name + " / ")) {
                tap(list().getChildAt(i));
                return;
            }
        }
        throw new AssertionError("no row " + name + " in " + rows());
    }

    /**
     * Sorts A-Z, then by number, and checks the rows after each, so the list is left sorted by
     * number.
     */
    private void assertSorts(List<String> byName, List<String> byNumber) {
        menu(R.id.tb_az);
        assertEquals(byName, rows());
        menu(R.id.tb_number);
        assertEquals(byNumber, rows());
    }

    @Test
    public void browseDrillsDownByCountryStateAndCounty() {
        // Countries sort by name and by station count: 2, 3, 8 in name order reverse to 8, 3, 2 by
        // number.
        assertSorts(List.of("Australia / 2 Stations", "Canada / 3 Stations", "United States / 8 Stations"),
                List.of("United States / 8 Stations", "Canada / 3 Stations", "Australia / 2 Stations"));
        tapRow("United States");
        assertEquals("United States", title());
        // A new level does not keep the sort last chosen: Texas 5, Ohio 1, California 2 is neither
        // A-Z nor by count.
        assertEquals(List.of("Texas / 5 Stations", "Ohio / 1 Stations", "California / 2 Stations"), rows());
        assertSorts(List.of("California / 2 Stations", "Ohio / 1 Stations", "Texas / 5 Stations"),
                List.of("Texas / 5 Stations", "California / 2 Stations", "Ohio / 1 Stations"));
        tapRow("Texas");
        assertEquals("Texas", title());
        // A county with 0 stations still shows, and it goes last by number.
        assertSorts(List.of("Dallas / 0 Stations", "Harris / 3 Stations", "Travis / 2 Stations"),
                List.of("Harris / 3 Stations", "Travis / 2 Stations", "Dallas / 0 Stations"));
        tapRow("Harris");
        assertEquals("Harris", title());
        // At county level the rows are feeds, so each sort is checked by its first row only.
        assertEquals(3, rows().size());
        menu(R.id.tb_az);
        assertTrue(rows().get(0).startsWith("Baytown Fire and EMS / "));
        menu(R.id.tb_number);
        assertTrue(rows().get(0).startsWith("Houston Police Dispatch / "));
    }

    @Test
    public void backGoesUpOneLevelAndClosesAtTheTop() {
        tapRow("United States");
        tapRow("Texas");
        tapRow("Harris");
        // Each back goes up one level and the parent keeps its rows; once the top level is
        // reached, the next back finishes the activity.
        activity.onBackPressed();
        assertEquals("Texas", title());
        assertTrue(rows().contains("Harris / 3 Stations"));
        activity.onBackPressed();
        assertEquals("United States", title());
        activity.onBackPressed();
        assertEquals("Browse Feeds", title());
        assertEquals(3, rows().size());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backOnAnotherTabGoesToBrowse() {
        // Back from another tab returns to Browse at its top level rather than closing.
        tap(activity.findViewById(R.id.navigation_alert));
        activity.onBackPressed();
        settle();
        assertEquals("Browse Feeds", title());
        assertEquals(3, rows().size());
    }

    @Test
    public void searchNarrowsTheShownRows() {
        // Matching ignores case: "AN" keeps only Canada.
        activity.binding.searchField.setText("AN");
        settle();
        assertEquals(List.of("Canada / 3 Stations"), rows());
        activity.binding.searchField.setText("zzz");
        settle();
        // A search with no match shows the empty view.
        assertEquals(View.VISIBLE, emptyView().getVisibility());
        tap(activity.findViewById(R.id.navigation_top));
        // The search text stays applied across tabs, so Top shows no rows under "zzz"; "police"
        // then keeps 5 feeds whose names contain it in any case.
        assertEquals(List.of(), rows());
        activity.binding.searchField.setText("police");
        settle();
        assertEquals(5, rows().size());
        for (String row : rows()) assertTrue(row.split(" / ")[0].toLowerCase().contains("police"));
    }
}
