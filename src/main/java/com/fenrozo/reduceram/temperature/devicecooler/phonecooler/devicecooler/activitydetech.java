/*
 * Scans the running services for the apps behind them on a worker thread, while an image slides up
 * and down and a looping sound plays, then opens resutldetect. onCreate sets up the animation,
 * whose start listener calls playBeep, and launches detechapplication. That task calls
 * loadrunningservice, and its onPostExecute stores the result in the static list that resutldetect
 * and activityclear read. The list keeps the last scan until the next one replaces it. onDestroy
 * stops and releases the player that playBeep created.
 */
package com.fenrozo.reduceram.temperature.devicecooler.phonecooler.devicecooler;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

public class activitydetech extends Activity {
    public ImageView iv;
    // List process
    public static ArrayList<itemapp> list = new ArrayList<itemapp>();
    public TranslateAnimation mAnimation;
    // Asyntask detect running app
    class detechapplication extends AsyncTask<Void, Integer, String> {
        // list processes
        ArrayList<itemapp> listappar1 = new ArrayList<itemapp>();

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(Void... arg0) {
            listappar1=loadrunningservice();

            return "You are at PostExecute"; }

        @Override
        protected void onProgressUpdate(Integer... values)

        {

        }

        @Override
        protected void onPostExecute(String result)

        {
            // Stops the slide. The worker's result is then published to the static field on the UI
            // thread, before the result screen that reads it is started.
            iv.setAnimation(null);
            // Save processes
            list = listappar1;
            // Show detection result
            Intent intent = new Intent(activitydetech.this, resutldetect.class);
            startActivity(intent);
            finish();
        }
    }

    /**
     * True when the FLAG_SYSTEM bit is set in the app's flags.
     */
    private boolean isSystemPackage(ApplicationInfo pkgInfo)
    {
        return (pkgInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
    }


    //Load list apps
    public ArrayList<itemapp> loadInstalledApps()
    {
        // Lists every installed application and keeps only those without the system flag. The loop
        // pauses 200 ms per kept app, so 15 user apps take at least 3 s.
        PackageManager pkgmgr = getApplicationContext().getPackageManager();
        ArrayList<itemapp> res =new ArrayList<itemapp>();

        List<ApplicationInfo> procInfos = pkgmgr.getInstalledApplications(PackageManager.GET_META_DATA);

        for (int i=0; i<procInfos.size();i++)
        {
            ApplicationInfo app =procInfos.get(i);

            itemapp info=new itemapp();
            info.Name=app.loadLabel(getPackageManager()).toString();
            info.Pk=app.packageName;
            info.iconapp= app.loadIcon(getPackageManager());

            if (!isSystemPackage(procInfos.get(i)))
            {
                res.add(info);
                try
                {
                    Thread.sleep(200);
                }catch (Exception ex)
                {}
            }


        }
        return res;
    }
    /**
     * Turns each running service into an itemapp by treating its process name as a package name. A
     * process name that is not an installed package throws NameNotFoundException, and that service
     * is skipped.
     */
    public ArrayList<itemapp> loadrunningservice()
    {

        ArrayList<itemapp> res =new ArrayList<itemapp>();
        PackageManager pm = getPackageManager();
        ActivityManager am = (ActivityManager) this.getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE asks for every running service rather than a capped number.
        List<ActivityManager.RunningServiceInfo> procInfos = am.getRunningServices(Integer.MAX_VALUE);

        for (ActivityManager.RunningServiceInfo proc : procInfos) {



            try {
                String appName = pm.getApplicationInfo(proc.process, 0).loadLabel(pm).toString();
                itemapp info=new itemapp();
                info.Name=appName;
                info.Pk=pm.getApplicationInfo(proc.process, 0).packageName;
                info.iconapp= pm.getApplicationInfo(proc.process, 0).loadIcon(getPackageManager());
                // Set when an entry with the same label, compared case-insensitively, is already
                // in res. For example, three services of one app add only one entry, and two
                // packages sharing a label also collapse into one.
                boolean cothemo=false;
                for (int j=0;j<res.size();j++)
                {
                    try
                    {
                        if (res.get(j).Name.toLowerCase().equals(info.Name.toLowerCase()))
                            cothemo=true;

                    }catch (Exception ex)
                    {}
                }
                if (cothemo==false)
                {
                    res.add(info);
                    try{
                        // Paces the scan so the animation is seen. With 5 distinct apps the scan
                        // takes at least 1 s.
                        Thread.sleep(200);
                    }catch (Exception ex){}


                }
            }
            catch (PackageManager.NameNotFoundException e)
            {}
        }
        return  res;
    }
    /**
     * Created by playBeep and released in onDestroy.
     */
    MediaPlayer mediaPlayer ;
    @Override
    public void onDestroy() {
        // The player is stopped if it is still playing, and released either way.
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying())
                mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }
    /**
     * Plays the asset play.wav in a loop at full volume until onDestroy stops it. Any failure
     * while opening or preparing the file is printed, and no sound plays.
     */
    public void playBeep()
    {
        mediaPlayer = new MediaPlayer();

        try {
            AssetFileDescriptor descriptor = getAssets().openFd("play.wav");

            mediaPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
            // The descriptor is closed once setDataSource has returned, and prepare then reads
            // through the player.
            descriptor.close();

            mediaPlayer.prepare();
            mediaPlayer.setVolume(1f, 1f);
            mediaPlayer.setLooping(true);
            mediaPlayer.start();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.detectactivty);
        iv = findViewById(R.id.imageView4);
        // Both X values are 0, so the image only moves vertically, from its place down to half the
        // parent's height.
        mAnimation = new TranslateAnimation(
                TranslateAnimation.ABSOLUTE, 0f,
                TranslateAnimation.ABSOLUTE, 0f,
                TranslateAnimation.RELATIVE_TO_PARENT, 0f,
                TranslateAnimation.RELATIVE_TO_PARENT, 0.5f);

        mAnimation.setDuration(1000);
        mAnimation.setRepeatCount(100);
        // Each 1000 ms pass slides down by half the parent's height and then back. 100 repeats
        // last about 101 seconds.
        mAnimation.setRepeatMode(Animation.REVERSE);
        mAnimation.setInterpolator(new LinearInterpolator());
        mAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

                // Called once, when the animation begins. The sound then loops on its own.
                playBeep();
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        iv.setAnimation(mAnimation);
        // Started after iv is assigned, because onPostExecute clears its animation.
        new detechapplication().execute();



    }

}
