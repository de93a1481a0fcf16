/*
 * Seeds activitydetech's static list with two apps and builds activityclear, with background tasks
 * run in place and the main looper drained so all its work ends before the checks. It then expects
 * Notes as the last package handed to killBackgroundProcesses, Notes on screen, the completion
 * toast, and a move to coolerprocess with this screen finishing.
 */
package com.fenrozo.reduceram.temperature.devicecooler.phonecooler.devicecooler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class activityclearTest {
    @Test
    public void killsEachAppInTurnAndOpensTheResult() {
        // Runs AsyncTask work on the calling thread, so there are no executor threads left to wait
        // on.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        activitydetech.list = resutldetectTest.twoApps();
        activityclear activity = Robolectric.buildActivity(activityclear.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        ActivityManager am = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        assertEquals("com.example.notes", shadowOf(am).getBackgroundPackage());
        assertEquals("Notes", activity.tv_app.getText().toString());
        assertEquals("Done! Your device have cooled down!", ShadowToast.getTextOfLatestToast());
        assertEquals(coolerprocess.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
