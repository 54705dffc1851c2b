package com.selrilio.showboxkipasa;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The start (README), not a test: runs the launcher activity under Robolectric with the stand-in
 * stream server, and prints what its screen shows. -Dwhich=N opens list N instead, -Dcai=TEXT
 * searches for TEXT. Left out of the test runs; run with -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2400dp")
public class AppStart {

    @Test
    public void start() throws Exception {
        Activity screen;
        // "which" is checked first, so setting both properties opens the list and ignores "cai".
        if (System.getProperty("which") != null) {
            screen = Screens.open(jilatungals.class, "which", System.getProperty("which"));
        } else if (System.getProperty("cai") != null) {
            screen = Screens.open(imbranhaoe.class, "cai", System.getProperty("cai"));
        } else {
            // The home screen gets no extra; Screens.open still starts the server.
            screen = Screens.open(bonsaiakuaeo.class, null, null);
        }
        print(screen.getWindow().getDecorView());
    }

    /** Prints each shown text on its own line, and a tile's texts together on one. */
    private static void print(View view) {
        // A view that is not VISIBLE is skipped along with all its children, so a hidden not-found
        // layout prints nothing.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // A tile with id rootLayout prints as one line. Only its direct TextView children are
        // included, joined by two spaces, so texts "A" and "B" give "A  B". Nested views and the
        // children's own visibility are not checked.
        if (view.getId() == R.id.rootLayout) {
            StringBuilder line = new StringBuilder();
            ViewGroup tile = (ViewGroup) view;
            for (int i = 0; i < tile.getChildCount(); i++) {
                if (tile.getChildAt(i) instanceof TextView) {
                    line.append(line.length() == 0 ? "" : "  ").append(((TextView) tile.getChildAt(i)).getText());
                }
            }
            // A tile with no direct TextView child prints an empty line.
            System.out.println(line);
        } else if (view instanceof TextView) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
