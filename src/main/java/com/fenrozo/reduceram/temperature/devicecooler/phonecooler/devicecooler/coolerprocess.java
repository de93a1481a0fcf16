/*
 * Final screen of the cooling flow, showing a banner ad and a random temperature drop. The up
 * button finishes the screen. Tapping the top3 view opens a store listing through a market: link,
 * and a missing store app is ignored. The shown drop is a random whole number of degrees from 1 to
 * 4.
 */
package com.fenrozo.reduceram.temperature.devicecooler.phonecooler.devicecooler;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Random;

public class coolerprocess extends AppCompatActivity {
public RelativeLayout rl,rl2;
public TextView tv_resutl;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            // The action bar's up arrow closes this screen rather than navigating to a parent.
            case android.R.id.home:
                this.finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }


    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coolerprocess);
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // Calls setDisplayHomeAsUpEnabled on the support action bar, whose up arrow is handled by
        // onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        rl=findViewById(R.id.rlmain);


        rl2=findViewById(R.id.top3);
       // Kept so the anonymous listener can start the activity from this screen.
       final Activity activity=this;
        rl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // The market: scheme opens the listing in an installed store app; with none, the tap does nothing.
                intent.setData(Uri.parse("market://details?id=fenrozo.boosterphone.magic"));
                try {
                    activity.startActivity(intent);
                } catch (ActivityNotFoundException ex) {
                }
            }
        });

        tv_resutl=findViewById(R.id.txresut);

        int min = 1;
        int max = 4;

        Random r = new Random();
        // nextInt(4) yields 0 to 3, and adding 1 gives 1 to 4. For example, a draw of 2 shows
        // "Dropped 3 °C".
        int i1 = r.nextInt(max - min + 1) + min;
        tv_resutl.setText("Dropped "+i1+" " + (char) 0x00B0 + "C");

        // Sets rlmain to VISIBLE after the text is filled in.
        rl.setVisibility(View.VISIBLE);
    }
}
