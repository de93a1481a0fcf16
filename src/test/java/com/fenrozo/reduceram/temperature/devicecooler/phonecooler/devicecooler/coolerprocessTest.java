/*
 * Builds coolerprocess and checks three things: its result text reports a drop of one to four
 * degrees, a click on rl2 opens the store listing through a market link, and the home menu item
 * finishes the screen.
 */
package com.fenrozo.reduceram.temperature.devicecooler.phonecooler.devicecooler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class coolerprocessTest {
    @Test
    public void showsTheDropOpensTheStoreAndGoesUp() {
        coolerprocess activity = Robolectric.buildActivity(coolerprocess.class).setup().get();
        // Only the range is checked, so any single-digit drop from 1 to 4 passes.
        assertTrue(activity.tv_resutl.getText().toString().matches("Dropped [1-4] \u00b0C"));
        assertEquals(View.VISIBLE, activity.rl.getVisibility());

        activity.rl2.performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=fenrozo.boosterphone.magic", store.getDataString());

        assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        assertTrue(activity.isFinishing());
    }
}
