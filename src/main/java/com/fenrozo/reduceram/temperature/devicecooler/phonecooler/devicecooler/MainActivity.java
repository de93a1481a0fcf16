package com.fenrozo.reduceram.temperature.devicecooler.phonecooler.devicecooler;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Bundle;

/**
 * Launcher: reads the battery temperature, then opens the scan screen.
 */
public class MainActivity extends Activity {
    // Temperature in whole degrees Celsius and its status text, shown by resutldetect
    public static int Nhietdo;
    public static String status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent battery = registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        // EXTRA_TEMPERATURE is in tenths of a degree
        Nhietdo = battery.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10;
        status = Nhietdo >= 40 ? "Your device is overheating!" : "Your device temperature is normal";
        startActivity(new Intent(this, activitydetech.class));
        // Finishing here means Back from the scan leaves the app.
        finish();
    }
}
