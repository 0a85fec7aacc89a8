// Stand-in for ExoPlayer, a media player that is not rebuilt: holds only what this app calls.
// It checks that the stream answers with bytes and reports the states; no sound is decoded.
package com.google.android.exoplayer2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import b4.k_2;
import f4.o_2;
import j3.u_2;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * A class built from a Context, where ExoPlayer's Player is an interface.
 */
public class Player {

    /** Player listener. */
    public interface Listener {
        /**
         * Every method must be implemented, where ExoPlayer's listener gives each one an empty
         * default.
         */
        void A(int value);
        void D(e0_2 value);
        void onIsLoadingChanged(boolean isLoading);
        void F();
        void H();
        void I(q_2 item, int value);
        void onPlayerError(PlaybackException error);
        void L(u_2 first, k_2 second);
        void M(b_2 value);
        void P(d0_2 value, int reason);
        void U(int value);
        void V(boolean flag, int value);
        void X(i_2 value);
        void Y(r_2 value);
        void Z(int first, int second);
        void a0(v_2 value);
        void b(z2.a_2 value);
        void d0(Player player, c_2 value);
        void e0(PlaybackException error);
        void g(boolean flag);
        void h0(int value, boolean flag);
        void i(List items);
        void onIsPlayingChanged(boolean isPlaying);
        void q(o_2 value);
        void w(e previous, e current, int reason);
        void x(int value);
        void y(boolean flag, int value);
        void z(boolean flag);
    }

    public static class b_2 {
    }

    public static class c_2 {
    }

    public static class e {
    }

    private final List<Listener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public Player(Context context) {
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    /** Reports loading, then playing when the URL answers 200 with bytes, else an error. */
    public void play(String url) {
        for (Listener listener : listeners) {
            listener.onIsLoadingChanged(true);
        }
        new Thread(() -> {
            boolean ok;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                try (InputStream in = connection.getInputStream()) {
                    ok = connection.getResponseCode() == 200 && in.read() >= 0;
                } finally {
                    connection.disconnect();
                }
            } catch (Exception ignored) {
                ok = false;
            }
            boolean playing = ok;
            // Loading is never reported as ended, where ExoPlayer sends onIsLoadingChanged(false)
            // once loading stops.
            handler.post(() -> {
                for (Listener listener : listeners) {
                    if (playing) {
                        listener.onIsPlayingChanged(true);
                    } else {
                        listener.onPlayerError(new PlaybackException("Cannot play " + url));
                    }
                }
            });
        }).start();
    }

    public void pause() {
        for (Listener listener : listeners) {
            listener.onIsPlayingChanged(false);
        }
    }
}
