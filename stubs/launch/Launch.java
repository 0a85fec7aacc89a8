// The start: hosts the app in Robolectric against the server stand-in and prints the screen as text.
// Run with: mvn -q test -Dtest=Launch -Dsurefire.failIfNoSpecifiedTests=false
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.ScannerViewModel;

import de.peldaro.policescannerandroid.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() throws Exception {
        if (System.getProperty("scanner.server") == null) {
            System.setProperty("scanner.server", "http://127.0.0.1:" + ApiServer.start(0).port() + "/api");
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int i = 0; i < 500 && (i < 5 || ScannerViewModel.activeCount.getValue() > 0); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        StringBuilder screen = new StringBuilder();
        print(activity.getWindow().getDecorView(), screen);
        System.out.println(screen);
    }

    /** Visible texts, one line each; a list row goes on one line with its parts joined. */
    static void print(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append("\n");
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                StringBuilder child = new StringBuilder();
                print(group.getChildAt(i), child);
                out.append(group instanceof RecyclerView ? child.toString().trim().replace("\n", " | ") + "\n" : child);
            }
        }
    }
}
