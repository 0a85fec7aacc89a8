/*
 * Checks the player bar bound to activity.binding.stationItem: selecting a row, the loading and
 * playing states, the offline message, and saving a feed with the heart. Icons are compared by the
 * resource id each drawable was created from.
 */
package de.peldaro.policescannerandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;

import app.databinding.ItemStationBinding;
import app.databinding.ItemStationBindingImpl;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class PlayerTest extends ScannerTest {

    private int image(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /** Taps the row of the feed on the given tab, without waiting. */
    private void select(int tab, String feed) {
        tap(activity.findViewById(tab));
        int row = 0;
        while (!rows().get(row).startsWith(feed + " / ")) row++;
        // performClick, unlike tap, leaves the state right after the click for the caller to
        // check.
        list().getChildAt(row).performClick();
    }

    @Test
    public void playShowsLoadingThenPauseAndThePlayButtonPauses() {
        select(R.id.navigation_top, "Houston Police Dispatch");
        ItemStationBinding player = activity.binding.stationItem;
        assertEquals(View.VISIBLE, player.getRoot().getVisibility());
        // Right after the click, the loading bar shows.
        assertEquals(View.VISIBLE, player.loadingBar.getVisibility());
        waitFor(() -> activity.viewModel.playing.getValue());
        assertEquals("Houston Police Dispatch", player.feedText.getText().toString());
        assertEquals(R.drawable.ic_pause_click, image(player.playButton));
        // Once playing starts, the loading bar is INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, player.loadingBar.getVisibility());
        // Pausing swaps the icon at once, while playing again must wait for playing to turn true.
        tap(player.playButton);
        assertEquals(R.drawable.ic_play_click, image(player.playButton));
        tap(player.playButton);
        waitFor(() -> activity.viewModel.playing.getValue());
        assertEquals(R.drawable.ic_pause_click, image(player.playButton));
    }

    @Test
    public void anOfflineStationShowsTheOfflineMessage() {
        // Long Beach Police on the New tab is offline: a toast says so and the button keeps the
        // play icon.
        select(R.id.navigation_new, "Long Beach Police");
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("This Station Is Currently Offline.", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.ic_play_click, image(activity.binding.stationItem.playButton));
    }

    @Test
    public void theHeartSavesAndRemovesAFeed() {
        select(R.id.navigation_top, "Austin Police");
        settle();
        ImageView heart = ((ItemStationBindingImpl) activity.binding.stationItem).favoriteButton;
        // A feed that is not saved shows the outline heart.
        assertEquals(R.drawable.ic_heart_click, image(heart));
        tap(heart);
        // The tap saves id 1004 on the server and fills the heart, and the Favorite tab then lists
        // only Austin Police.
        waitFor(() -> activity.viewModel.favoriteIds.getValue() != null);
        assertEquals(List.of(1004), List.copyOf(server.saved));
        assertEquals(R.drawable.ic_heart_dolu_click, image(heart));
        tap(activity.findViewById(R.id.navigation_favorite));
        assertEquals(1, rows().size());
        assertTrue(rows().get(0).startsWith("Austin Police / "));
        // A second tap removes the feed: favoriteIds and the server list empty, and the Favorite
        // tab, still shown, falls back to the empty view.
        tap(heart);
        waitFor(() -> activity.viewModel.favoriteIds.getValue().isEmpty());
        settle();
        assertTrue(server.saved.isEmpty());
        assertEquals(R.drawable.ic_heart_click, image(heart));
        assertEquals(View.VISIBLE, emptyView().getVisibility());
    }
}
