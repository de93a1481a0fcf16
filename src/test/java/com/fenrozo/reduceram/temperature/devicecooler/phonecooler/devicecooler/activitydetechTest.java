/*
 * Drives the scan screen under Robolectric with background tasks run in place and a media provider
 * that makes any sound source one second long. install registers a package with a label and flags.
 * The tests check three things: the scan keeps only running services whose process is an installed
 * app, once each, in service order; the scan sound loops until the screen is destroyed; and system
 * apps are left out of the installed list.
 */
package com.fenrozo.reduceram.temperature.devicecooler.phonecooler.devicecooler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.media.MediaPlayer;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class activitydetechTest {
    final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void runTasksInPlace() {
        // Without this, AsyncTask work would wait on executor threads, and the assertions could
        // run before the scan finishes.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Each openFd gives a new descriptor: any data source is a one-second sound
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    /**
     * The package manager returns nonLocalizedLabel as the label, so Name can be checked without
     * string resources.
     */
    void install(String pk, String label, int flags) {
        PackageInfo info = new PackageInfo();
        info.packageName = pk;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pk;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.flags = flags;
        shadowOf(context.getPackageManager()).installPackage(info);
    }

    @Test
    public void scanKeepsEachInstalledAppOnceAndOpensTheResult() {
        install("com.example.maps", "Maps", 0);
        // This label differs from Maps only in case, and the expected size of two shows this entry
        // is not kept.
        install("com.example.maps2", "MAPS", 0);
        install("com.example.notes", "Notes", 0);
        ArrayList<ActivityManager.RunningServiceInfo> services = new ArrayList<ActivityManager.RunningServiceInfo>();
        // com.example.gone has a running service but no installed package, so it is expected to be
        // skipped.
        for (String process : new String[] {"com.example.maps", "com.example.maps2", "com.example.gone", "com.example.notes"}) {
            ActivityManager.RunningServiceInfo service = new ActivityManager.RunningServiceInfo();
            service.process = process;
            services.add(service);
        }
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setServices(services);

        activitydetech activity = Robolectric.buildActivity(activitydetech.class).setup().get();
        // Drains posted work so the finished scan's list and its next activity are in place before
        // the checks.
        shadowOf(Looper.getMainLooper()).idle();

        // Of the four service processes, only maps and notes are expected to remain, in the order
        // of their services.
        assertEquals(2, activitydetech.list.size());
        assertEquals("Maps", activitydetech.list.get(0).Name);
        assertEquals("com.example.maps", activitydetech.list.get(0).Pk);
        assertEquals("com.example.notes", activitydetech.list.get(1).Pk);
        assertEquals(resutldetect.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void scanSoundLoopsUntilTheScreenIsDestroyed() {
        // The scan animation's start plays the sound
        ActivityController<activitydetech> controller = Robolectric.buildActivity(activitydetech.class).setup();
        MediaPlayer player = controller.get().mediaPlayer;
        assertTrue(player.isPlaying());
        assertTrue(player.isLooping());

        controller.destroy();
        // END is the state after release, so destroying the screen must release the player and not
        // just stop it.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }

    @Test
    public void installedAppsLeaveOutSystemApps() {
        install("com.example.notes", "Notes", 0);
        install("com.example.settings", "Settings", ApplicationInfo.FLAG_SYSTEM);
        // loadInstalledApps is called directly, so only the package filter is tested and not the
        // scan.
        activitydetech activity = Robolectric.buildActivity(activitydetech.class).setup().get();

        ArrayList<String> found = new ArrayList<String>();
        for (itemapp app : activity.loadInstalledApps())
            found.add(app.Pk + "=" + app.Name);
        assertTrue(found.contains("com.example.notes=Notes"));
        // The match is by prefix, so the system app must be absent whatever label it would have.
        assertTrue(found.stream().noneMatch(s -> s.startsWith("com.example.settings")));
    }
}
