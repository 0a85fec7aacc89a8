/*
 * Checks the first screen after launch: the Browse Feeds title, one row per country from the local
 * server in the order shown, and the five bottom navigation labels.
 */
package de.peldaro.policescannerandroid;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;

public class StartTest extends ScannerTest {

    @Test
    public void startShowsBrowseWithTheServersCountries() {
        assertEquals("Browse Feeds", title());
        assertEquals(List.of("United States / 8 Stations", "Canada / 3 Stations", "Australia / 2 Stations"), rows());
        assertEquals(List.of("Top", "New", "Alert", "Favorite", "Browse"), texts(activity.binding.navView, new java.util.ArrayList<>()));
    }
}
