/*
 * Kills the background processes of each app that the detection screen stored in
 * activitydetech.list, while an image spins and each app's name is shown in turn, then moves on to
 * coolerprocess. The inner task walks the static list on a worker thread and posts each name to
 * tv_app on the UI thread. Its onPostExecute stops the spin, shows a toast, opens the result
 * screen and finishes this activity. With an empty list the task goes straight to the toast and
 * the next screen.
 */
package com.fenrozo.reduceram.temperature.devicecooler.phonecooler.devicecooler;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

public class activityclear extends Activity {
    public ImageView iv;
    public TextView tv_app=null;

    // Kill APP processes asynctask
    class clearapp extends AsyncTask<Void, Integer, String> {
        // Processes List
        ArrayList<itemapp> listappar1 = new ArrayList<itemapp>();
        final ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        /**
         * Index of the next name to display. Each posted Runnable reads it and then advances it,
         * because the loop variable i changes and so cannot be captured by the anonymous class.
         */
        int thutu=0;
        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(Void... arg0) {

            for (int i=0;i<activitydetech.list.size();i++)
            {
                try
                {
                    // Asks the system to kill the background processes of the entry's package. Any
                    // exception here or in the sleep is swallowed, and the loop goes on to the
                    // next entry.
                    am.killBackgroundProcesses(activitydetech.list.get(i).Pk);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            tv_app.setText(activitydetech.list.get(thutu).Name);
                            thutu++;
                        }
                    });
                    // Paces the loop so that each name stays visible. With 10 entries the task
                    // lasts about 3 seconds.
                    Thread.sleep(300);

                }
                catch (Exception ex)
                {

                }



            }
            return "You are at PostExecute"; }

        @Override
        protected void onProgressUpdate(Integer... values)
        {

        }

        @Override
        protected void onPostExecute(String result)
        {
            // Clears the spin, which would otherwise keep going for about 200 seconds.
            iv.setAnimation(null);
            Toast.makeText(activityclear.this, "Done! Your device have cooled down!", Toast.LENGTH_LONG).show();
            Intent intent=new Intent(activityclear.this,coolerprocess.class);
           startActivity(intent);
            finish();
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.clearactivty);
        tv_app=findViewById(R.id.tv_app);
        // Initializing rotate animation
        final RotateAnimation rotate = new RotateAnimation(0, 360,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(200);
        // One turn takes 200 ms, and 1000 repeats give 1001 turns, about 200 s. The spin therefore
        // covers the whole clearing run until onPostExecute removes it.
        rotate.setRepeatCount(1000);
        rotate.setInterpolator(new LinearInterpolator());
        iv = findViewById(R.id.imageView4);
        iv.setAnimation(rotate);

        // Started after iv and tv_app are assigned, because the task's UI callbacks use both.
        new clearapp().execute();

    }
}
