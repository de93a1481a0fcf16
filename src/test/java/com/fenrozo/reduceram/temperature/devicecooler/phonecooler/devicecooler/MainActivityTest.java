/*
 * Checks the launcher's temperature reading under Robolectric: start plants a sticky battery
 * broadcast with the given tenths of a degree before building MainActivity, so its onCreate reads
 * that value. One reading falls above and one below the 40 degree threshold, and both rely on
 * integer division: 452 gives 45 and 318 gives 31.
 */
package com.fenrozo.reduceram.temperature.devicecooler.phonecooler.devicecooler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.BatteryManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    static MainActivity start(int tenthsOfDegree) {
        // The device keeps the battery state as a sticky broadcast
        RuntimeEnvironment.getApplication().sendStickyBroadcast(
                new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_TEMPERATURE, tenthsOfDegree));
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void readsTheBatteryTemperatureAndStartsTheScan() {
        MainActivity activity = start(452);
        assertEquals(45, MainActivity.Nhietdo);
        assertTrue(MainActivity.status.contains("overheating"));
        assertEquals(activitydetech.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());

        // The second sticky broadcast replaces the first, and the new activity overwrites both
        // static fields.
        start(318);
        assertEquals(31, MainActivity.Nhietdo);
        assertTrue(MainActivity.status.contains("normal"));
    }
}
