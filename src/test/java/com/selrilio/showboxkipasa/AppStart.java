package com.selrilio.showboxkipasa;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import streams.StreamServer;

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
        StreamServer.start(RuntimeEnvironment.getApplication().getString(R.string.direct));
        Class<? extends Activity> screenClass = bonsaiakuaeo.class;
        Intent intent = new Intent();
        if (System.getProperty("which") != null) {
            screenClass = jilatungals.class;
            intent.putExtra("which", System.getProperty("which"));
        } else if (System.getProperty("cai") != null) {
            screenClass = imbranhaoe.class;
            intent.putExtra("cai", System.getProperty("cai"));
        }
        intent.setClass(RuntimeEnvironment.getApplication(), screenClass);
        Activity screen = Robolectric.buildActivity(screenClass, intent).setup().get();
        View progressBar = screen.findViewById(R.id.progressBar);
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (progressBar == null || progressBar.getVisibility() != View.VISIBLE) {
                break;
            }
        }
        print(screen.getWindow().getDecorView());
    }

    /** Prints each shown text on its own line, and a tile's texts together on one. */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view.getId() == R.id.rootLayout) {
            StringBuilder line = new StringBuilder();
            ViewGroup tile = (ViewGroup) view;
            for (int i = 0; i < tile.getChildCount(); i++) {
                if (tile.getChildAt(i) instanceof TextView) {
                    line.append(line.length() == 0 ? "" : "  ").append(((TextView) tile.getChildAt(i)).getText());
                }
            }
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
