/*
 * Mirrors player state into MainActivity's station item and view model. While loading, a progress
 * bar replaces the play button; start and stop of playback swap the play/pause icon and the shared
 * playing flag; a playback error shows a toast and falls back to the play state. The three
 * handlers that react all toggle the same two views, the loading bar and the play button, so
 * whichever fires last decides which one is visible. Every other listener callback has an empty
 * body.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import b4.k_2;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.d0_2;
import com.google.android.exoplayer2.e0_2;
import com.google.android.exoplayer2.i_2;
import com.google.android.exoplayer2.q_2;
import com.google.android.exoplayer2.r_2;
import com.google.android.exoplayer2.v_2;
import com.google.android.exoplayer2.Player;

import de.peldaro.policescannerandroid.MainActivity;
import de.peldaro.policescannerandroid.R;

import f4.o_2;

import j3.u_2;

import java.util.List;

public class PlayerEventListener implements Player.Listener {

    /**
     * The activity whose binding and view model every reacting callback writes to.
     */
    public final MainActivity activity;

    public PlayerEventListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Only a true flag changes the views; false leaves them alone. The indicator is hidden again
     * in onIsPlayingChanged or onPlayerError.
     */
    @Override
    public void onIsLoadingChanged(boolean isLoading) {
        if (isLoading) {
            activity.binding.stationItem.loadingBar.setVisibility(View.VISIBLE);
            activity.binding.stationItem.playButton.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        // The message is fixed and does not depend on the kind of error.
        Toast.makeText(activity, "This Station Is Currently Offline.", Toast.LENGTH_SHORT).show();
        // Leaves the item in the same state as onIsPlayingChanged(false): flag false, play icon,
        // button visible and loading bar hidden.
        activity.viewModel.playing.setValue(Boolean.FALSE);
        activity.binding.stationItem.playButton.setImageResource(R.drawable.ic_play_click);
        activity.binding.stationItem.playButton.setVisibility(View.VISIBLE);
        activity.binding.stationItem.loadingBar.setVisibility(View.INVISIBLE);
    }

    /**
     * Both branches end with the button visible and the indicator hidden. This undoes what
     * onIsLoadingChanged did while loading.
     */
    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        if (isPlaying) {
            // The view model flag changes together with the icon, so observers of playing match
            // the button.
            activity.viewModel.playing.setValue(Boolean.TRUE);
            activity.binding.stationItem.playButton.setImageResource(R.drawable.ic_pause_click);
        } else {
            activity.viewModel.playing.setValue(Boolean.FALSE);
            activity.binding.stationItem.playButton.setImageResource(R.drawable.ic_play_click);
        }

        // Shows the button even when onIsLoadingChanged(true) hid it, because a change in playing
        // state ends the loading phase.
        activity.binding.stationItem.playButton.setVisibility(View.VISIBLE);
        activity.binding.stationItem.loadingBar.setVisibility(View.INVISIBLE);
    }

    // Player callbacks this listener does not react to.

    @Override
    public void A(int value) {}

    /**
     * The callbacks from here on take part in no state change; the station item reacts only to
     * loading, playing and onPlayerError.
     */
    @Override
    public void D(e0_2 value) {}

    @Override
    public void F() {}

    @Override
    public void H() {}

    @Override
    public void I(q_2 item, int value) {}

    @Override
    public void L(u_2 first, k_2 second) {}

    @Override
    public void M(Player.b_2 value) {}

    @Override
    public void P(d0_2 value, int reason) {}

    @Override
    public void U(int value) {}

    @Override
    public void V(boolean flag, int value) {}

    @Override
    public void X(i_2 value) {}

    @Override
    public void Y(r_2 value) {}

    @Override
    public void Z(int first, int second) {}

    @Override
    public void a0(v_2 value) {}

    @Override
    public void b(z2.a_2 value) {}

    @Override
    public void d0(Player player, Player.c_2 value) {}

    /**
     * Only onPlayerError reacts to a PlaybackException; this override does nothing.
     */
    @Override
    public void e0(PlaybackException error) {}

    @Override
    public void g(boolean flag) {}

    @Override
    public void h0(int value, boolean flag) {}

    @Override
    public void i(List items) {}

    @Override
    public void q(o_2 value) {}

    @Override
    public void w(Player.e previous, Player.e current, int reason) {}

    @Override
    public void x(int value) {}

    @Override
    public void y(boolean flag, int value) {}

    @Override
    public void z(boolean flag) {}
}
