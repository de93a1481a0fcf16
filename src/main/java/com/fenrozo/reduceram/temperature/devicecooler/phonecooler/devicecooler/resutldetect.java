/*
 * Lists the apps found by the last scan, using ListAdapter with the customapp layout. It also
 * shows the status and temperature held in MainActivity's static fields, plus a banner ad. The
 * cool button opens activityclear and finishes this screen.
 */
package com.fenrozo.reduceram.temperature.devicecooler.phonecooler.devicecooler;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class resutldetect extends AppCompatActivity {
   /**
    * Refers to the same list object that activitydetech published just before starting this
    * screen. A later scan reassigns the static field, so it does not change this reference.
    */
   public ArrayList<itemapp> list =activitydetech.list;
    public ListView lv=null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.resutldetect);
        lv=findViewById(R.id.listView);
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        ListAdapter adapter=new ListAdapter(this,R.layout.customapp,list);

        lv.setAdapter(adapter);
        tv_status=findViewById(R.id.tv_status);
        tv_temp=findViewById(R.id.tv_temp);
        tv_status.setText(MainActivity.status);
        tv_temp.setText(MainActivity.Nhietdo+" "+(char)0x00B0 + "C");

        bt_cooler=findViewById(R.id.bt_cooler);
        bt_cooler.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This screen finishes after starting the clearing screen, so back does not return
                // to the detection result.
                Intent intent=new Intent(resutldetect.this,activityclear.class);
                startActivity(intent);
                finish();
            }
        });
    }
    /**
     * Assigned in onCreate from the layout.
     */
    public  TextView tv_status,tv_temp;
    public Button bt_cooler;
}
