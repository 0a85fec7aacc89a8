/*
 * Base for Robolectric tests that use the app as a user would. Before each test it starts an
 * ApiServer, puts its address in the scanner.server system property, resets
 * ScannerViewModel.activeCount and builds MainActivity; after each test it stops the server. Every
 * action helper ends in settle(), which runs the main looper until activeCount is back at 0, and
 * the readers then look at the current fragment's views.
 */
package de.peldaro.policescannerandroid;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemStationInfoBinding;
import app.ui.ScannerViewModel;

import de.peldaro.policescannerandroid.model.Station;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import server.ApiServer;

/** Starts MainActivity against the server stand-in on a free port and drives it as a user. */
@RunWith(RobolectricTestRunner.class)
public abstract class ScannerTest {
    protected ApiServer server;
    protected MainActivity activity;

    @Before
    public void launch() throws Exception {
        server = ApiServer.start(0);
        System.setProperty("scanner.server", "http://127.0.0.1:" + server.port() + "/api");
        // activeCount is static and outlives each test; a fresh 0 is set before start() so
        // settle() does not wait on a count left by an earlier test.
        ScannerViewModel.activeCount = new MutableLiveData<>(0);
        activity = start();
    }

    @After
    public void stop() {
        server.stop();
    }

    protected MainActivity start() {
        MainActivity started = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        return started;
    }

    /** Runs the main looper until the condition holds. */
    protected void waitFor(BooleanSupplier condition) {
        // At most 500 rounds of idling plus a 10 ms sleep, about 5 seconds, giving other threads
        // time to finish; if the condition never holds it returns quietly and the test's own
        // asserts fail.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // One more idle runs work posted while the condition became true, such as rebinds queued
        // on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until no request is running. */
    protected void settle() {
        shadowOf(Looper.getMainLooper()).idle();
        // getValue() is unboxed for the comparison, so activeCount must never hold null.
        waitFor(() -> ScannerViewModel.activeCount.getValue() == 0);
    }

    protected void tap(View view) {
        view.performClick();
        settle();
    }

    protected void menu(int id) {
        // Calls the activity's handler directly with a menu item that carries only the id, without
        // any inflated menu.
        activity.onOptionsItemSelected(new RoboMenuItem(id));
        settle();
    }

    protected String title() {
        return activity.binding.toolbarTitle.getText().toString();
    }

    protected RecyclerView list() {
        return activity.navController.currentFragment.getView().findViewById(R.id.recyclerView);
    }

    protected View emptyView() {
        return activity.navController.currentFragment.getView().findViewById(R.id.emptyView);
    }

    /** The shown rows, each as its visible texts joined with " / ". */
    protected List<String> rows() {
        List<String> rows = new ArrayList<>();
        if (list().getVisibility() != View.VISIBLE) return rows;
        // getChildCount() counts the rows the RecyclerView has laid out, not all adapter items, so
        // rows off screen are missing; each row becomes text such as "Canada / 3 Stations".
        for (int i = 0; i < list().getChildCount(); i++) {
            rows.add(String.join(" / ", texts(list().getChildAt(i), new ArrayList<>())));
        }
        return rows;
    }

    protected static List<String> texts(View view, List<String> out) {
        // A hidden or gone view drops its whole subtree; a TextView with empty text adds nothing,
        // and texts are collected depth first.
        if (view.getVisibility() != View.VISIBLE) return out;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    /** The stations of the shown station rows, read from their bindings. */
    protected List<Station> stations() {
        List<Station> stations = new ArrayList<>();
        for (int i = 0; i < list().getChildCount(); i++) {
            // Reads the binding kept under the R.id.dataBinding tag of each row root; a row that
            // is not a station row fails this cast.
            stations.add(((ItemStationInfoBinding) list().getChildAt(i).getTag(R.id.dataBinding)).mStation);
        }
        return stations;
    }
}
