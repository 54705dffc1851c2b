/*
 * Opens the home screen under Robolectric and checks that its list holds the resource's rows and
 * that tapping one starts jilatungals with that row's index.
 */
package com.selrilio.showboxkipasa;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void tappingARowOpensThatList() {
        bonsaiakuaeo home = Robolectric.buildActivity(bonsaiakuaeo.class).setup().get();
        ListView lists = home.findViewById(R.id.lists);
        assertEquals(9, lists.getAdapter().getCount());
        assertEquals("Action", lists.getAdapter().getItem(3));

        // performItemClick needs no view; it calls the click listener with position 3, which the
        // screen sends on as "3".
        lists.performItemClick(null, 3, 3);

        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(jilatungals.class.getName(), started.getComponent().getClassName());
        assertEquals("3", started.getStringExtra("which"));
    }
}
