/*
 * Drives the three list adapters under Robolectric. Each test puts an adapter into a RecyclerView
 * hosted by a real activity, lays it out, and then reads the bound views and the intents that
 * clicks start. The host also serves as the adapters' Context, so started activities and toasts
 * are recorded on it.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrilio.showboxkipasa.R;
import com.selrilio.showboxkipasa.cupangilamn;
import com.selrilio.showboxkipasa.hipetosameu;

import app.model.Category;
import app.model.Movie;
import app.model.Quality;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {

    /**
     * cupangilamn serves here only as a running activity. It is built and set up anew for each
     * test, because JUnit creates a new instance per test.
     */
    private final cupangilamn host = Robolectric.buildActivity(cupangilamn.class).setup().get();
    private final RecyclerView list = new RecyclerView(host);

    private void show(RecyclerView.Adapter<?> adapter) {
        // Without a layout manager, the RecyclerView lays out no children at all.
        list.setLayoutManager(new LinearLayoutManager(host));
        list.setAdapter(adapter);
        host.setContentView(list);
        // Idling the main looper runs the pending layout, so getChildAt finds bound rows
        // afterwards.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int row, int id) {
        // getChildAt counts only laid-out children, so row is a shown position; without scrolling
        // it matches the adapter index.
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void movieTileShowsProgressAndOpensTheMovieOnlyOnline() {
        Movie movie = new Movie();
        movie.setId(9);
        movie.setTitle("Steel Rain");
        movie.setRating("7.0");
        movie.setViews("5120");
        // Image paths carry no scheme; the test checks only that they pass unchanged into the
        // intent.
        movie.setImage("streams.example/images/9.jpg");
        movie.setImageBackground("streams.example/images/9-bg.jpg");
        movie.setDuration("30");
        movie.setDurationFull("120");
        show(new MovieGridAdapter(host, new ArrayList<>(Arrays.asList(movie))));

        assertEquals("Steel Rain", text(0, R.id.text));
        // The rating shows with a "★" prefix, so "7.0" becomes "★7.0".
        assertEquals("★7.0", text(0, R.id.rating));
        assertEquals("5120", text(0, R.id.view_counter));
        // Progress is duration over durationFull as a percentage: 30 of 120 gives 25.
        assertEquals(25, ((ProgressBar) list.getChildAt(0).findViewById(R.id.animate_progress_bar)).getProgress());

        list.getChildAt(0).performClick();
        // getNextStartedActivity pops the recorded intent, so each intent can be read only once.
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(cupangilamn.class.getName(), intent.getComponent().getClassName());
        // The id goes as the String "9", and the background image goes under the key
        // "Imageimgbackground".
        assertEquals("9", intent.getStringExtra("Id"));
        assertEquals("Steel Rain", intent.getStringExtra("ChannelName"));
        assertEquals("streams.example/images/9.jpg", intent.getStringExtra("Image"));
        assertEquals("30", intent.getStringExtra("Duration"));
        assertEquals("120", intent.getStringExtra("DurationFull"));
        assertEquals("streams.example/images/9-bg.jpg", intent.getStringExtra("Imageimgbackground"));

        // With no active network, the same click starts nothing and shows the conne_msg1 toast
        // instead.
        shadowOf(host.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        list.getChildAt(0).performClick();
        assertNull(shadowOf(host).getNextStartedActivity());
        assertEquals(host.getString(R.string.conne_msg1), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void categoryTileShowsItsNameAndOpensTheCategory() {
        // The category's image path travels under the key "dolama", next to its id as "4" and its
        // name.
        show(new CategoryAdapter(host, new ArrayList<>(Arrays.asList(new Category(4, "Horror", "streams.example/images/c4.jpg")))));
        assertEquals("Horror", text(0, R.id.cat_text));

        list.getChildAt(0).performClick();
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(hipetosameu.class.getName(), intent.getComponent().getClassName());
        assertEquals("4", intent.getStringExtra("Id"));
        assertEquals("Horror", intent.getStringExtra("name"));
        assertEquals("streams.example/images/c4.jpg", intent.getStringExtra("dolama"));
    }

    private boolean checked(int row) {
        // The radio button rbQlt in each row carries the selection.
        return ((RadioButton) list.getChildAt(row).findViewById(R.id.rbQlt)).isChecked();
    }

    @Test
    public void qualityRowsKeepOneCheckedRow() {
        // Quality carries no data, so only the row count and the selection are checked; the first
        // row starts checked.
        show(new QualityAdapter(Arrays.asList(new Quality(), new Quality(), new Quality()), host));
        assertEquals(3, list.getChildCount());
        assertTrue(checked(0));
        assertFalse(checked(1));

        // The click changes the selection, and the idle lets the rebind land; afterwards exactly
        // one row, 2, is checked.
        list.getChildAt(2).findViewById(R.id.rbQlt).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(checked(0));
        assertFalse(checked(1));
        assertTrue(checked(2));
    }
}
