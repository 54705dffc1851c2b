package com.selrilio.showboxkipasa;

import static com.selrilio.showboxkipasa.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ListScreensTest {

    private static RecyclerView grid(Activity screen) {
        // Both screens use the same grid id, so one helper reads either.
        return screen.findViewById(R.id.vertical_courses_list);
    }

    /**
     * Reads only laid-out children, so a long list is checked by its adapter's item count instead,
     * as with the latest list.
     */
    private static List<String> titles(Activity screen) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < grid(screen).getChildCount(); i++) {
            titles.add(((TextView) grid(screen).getChildAt(i).findViewById(R.id.text)).getText().toString());
        }
        return titles;
    }

    /**
     * Drops the application's active network for the rest of the test; Robolectric resets it
     * before the next test.
     */
    private static void goOffline() {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(connectivity).setActiveNetworkInfo(null);
    }

    @Test
    public void listShowsTheEntriesOfItsQuery() throws Exception {
        // "which" "3" is the action row. The server keeps its file's order when it filters by
        // genre, so the titles come in that order.
        jilatungals action = open(jilatungals.class, "which", "3");
        assertEquals(Arrays.asList("Iron Valley", "Last Train North", "Steel Rain"), titles(action));

        // Row 0 asks for the latest list, which the server sorts by id, highest first: 12 items,
        // with Tiny Giants on top.
        jilatungals latest = open(jilatungals.class, "which", "0");
        assertEquals(12, grid(latest).getAdapter().getItemCount());
        assertEquals("Tiny Giants", titles(latest).get(0));
    }

    @Test
    public void searchShowsMatchesOrTheNotFoundLine() throws Exception {
        // The space reaches the server as '*', which matches any run of characters ignoring case,
        // so "The Darkroom Affair" matches too.
        imbranhaoe found = open(imbranhaoe.class, "cai", "the dark");
        assertEquals(Arrays.asList("The Dark Harbor", "The Darkroom Affair"), titles(found));
        assertEquals(View.GONE, found.findViewById(R.id.lyt_not_found).getVisibility());
        // The '&' has to reach the server encoded, because the server splits the query on '&'
        // before decoding; a match shows that the screen encodes it.
        assertEquals(Arrays.asList("Night & Day"), titles(open(imbranhaoe.class, "cai", "night & day")));

        imbranhaoe none = open(imbranhaoe.class, "cai", "no such film");
        assertEquals(View.VISIBLE, none.findViewById(R.id.lyt_not_found).getVisibility());
        // No match shows the not-found layout over an empty adapter, not a missing one.
        assertEquals(0, grid(none).getAdapter().getItemCount());
    }

    @Test
    public void offlineNothingIsFetched() throws Exception {
        // Offline, neither screen sets an adapter or shows its progress or not-found views, so
        // nothing was fetched.
        goOffline();
        for (Activity screen : new Activity[] {
                open(imbranhaoe.class, "cai", "the dark"), open(jilatungals.class, "which", "0")}) {
            assertNull(grid(screen).getAdapter());
            assertEquals(View.GONE, screen.findViewById(R.id.progressBar).getVisibility());
            assertEquals(View.GONE, screen.findViewById(R.id.lyt_not_found).getVisibility());
        }
    }

    private static Intent started(Activity screen, Class<?> expected) {
        // Pops the next started intent and fails unless it targets expected.
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void menuSearchesOpensSettingsAndGoesUpHome() throws Exception {
        jilatungals list = open(jilatungals.class, "which", "3");
        imbranhaoe search = open(imbranhaoe.class, "cai", "steel");
        for (Activity screen : new Activity[] {list, search}) {
            Menu menu = ((Toolbar) screen.findViewById(R.id.toolbar)).getMenu();
            ((SearchView) menu.findItem(R.id.search).getActionView()).setQuery("night shift", true);
            assertEquals("night shift", started(screen, imbranhaoe.class).getStringExtra("cai"));

            // The settings item opens silianguta.
            menu.performIdentifierAction(R.id.setting, 0);
            started(screen, silianguta.class);
        }

        shadowOf(list).clickMenuItem(android.R.id.home);
        // The flags are compared whole: going up from the list uses CLEAR_TOP alone, going up from
        // search adds SINGLE_TOP, and any extra flag fails.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, started(list, bonsaiakuaeo.class).getFlags());
        shadowOf(search).clickMenuItem(android.R.id.home);
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP,
                started(search, bonsaiakuaeo.class).getFlags());
    }

    @Test
    public void tileOpensTheMovieOnlineAndToastsOffline() throws Exception {
        jilatungals action = open(jilatungals.class, "which", "3");
        // The first action tile is Iron Valley, id 2, and the list gives Duration "0" for it.
        grid(action).getChildAt(0).performClick();
        Intent movie = started(action, cupangilamn.class);
        assertEquals("2", movie.getStringExtra("Id"));
        assertEquals("Iron Valley", movie.getStringExtra("ChannelName"));
        assertEquals("streams.example/images/2.jpg", movie.getStringExtra("Image"));
        assertEquals("0", movie.getStringExtra("Duration"));
        assertEquals("streams.example/images/2-bg.jpg", movie.getStringExtra("Imageimgbackground"));

        goOffline();
        // The second tile is already bound, so only the click meets the offline check: it starts
        // nothing and shows the conne_msg1 toast.
        grid(action).getChildAt(1).performClick();
        assertNull(shadowOf(action).getNextStartedActivity());
        assertEquals(action.getString(R.string.conne_msg1), ShadowToast.getTextOfLatestToast());
    }
}
