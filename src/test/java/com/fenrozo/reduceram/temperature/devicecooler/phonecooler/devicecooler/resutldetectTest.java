/*
 * Checks the result screen against fixed static state. The list from twoApps, an overheating
 * status and 45 degrees are all set before the activity is built, so the screen shows them from
 * creation. A click on bt_cooler must then open activityclear and finish this screen. twoApps is
 * also used by activityclearTest.
 */
package com.fenrozo.reduceram.temperature.devicecooler.phonecooler.devicecooler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class resutldetectTest {
    /**
     * Pk is com.example plus the lowercased name, so Maps gives com.example.maps. Icons are not
     * set here.
     */
    static ArrayList<itemapp> twoApps() {
        ArrayList<itemapp> list = new ArrayList<itemapp>();
        for (String name : Arrays.asList("Maps", "Notes")) {
            itemapp app = new itemapp();
            app.Name = name;
            app.Pk = "com.example." + name.toLowerCase();
            list.add(app);
        }
        return list;
    }

    @Test
    public void listsTheAppsAndOpensTheClearScreen() {
        activitydetech.list = twoApps();
        MainActivity.status = "Your device is overheating!";
        MainActivity.Nhietdo = 45;
        resutldetect activity = Robolectric.buildActivity(resutldetect.class).setup().get();

        assertEquals(2, activity.lv.getChildCount());
        assertEquals("Maps", ((TextView) activity.lv.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("Notes", ((TextView) activity.lv.getChildAt(1).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("Your device is overheating!", activity.tv_status.getText().toString());
        // The temperature is shown with a space before the degree sign, so 45 gives "45 °C".
        assertEquals("45 \u00b0C", activity.tv_temp.getText().toString());

        activity.bt_cooler.performClick();
        assertEquals(activityclear.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
