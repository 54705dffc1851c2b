package com.selrilio.showboxkipasa;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import streams.StreamServer;

/** Opens a screen with the stand-in stream server running, and waits until its fetch is over. */
final class Screens {

    static <T extends Activity> T open(Class<T> screen, String extra, String value) throws Exception {
        // The path segment is R.string.direct. The server starts once per JVM, so later calls only
        // return.
        StreamServer.start(RuntimeEnvironment.getApplication().getString(R.string.direct));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        // A null extra name opens the screen without extras, as for home.
        if (extra != null) {
            intent.putExtra(extra, value);
        }
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        View progressBar = activity.findViewById(R.id.progressBar);
        // Polls every 20 ms for up to 10 s, idling the main looper so that posted results get
        // applied. A screen still loading after that is returned as it is, without failing.
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            // With no progress bar on the screen, the loop ends after the first idle.
            if (progressBar == null || progressBar.getVisibility() != View.VISIBLE) {
                break;
            }
        }
        return activity;
    }
}
