/*
 * Plain data holder for one app's label, icon, package name and an integer ID.
 */
package com.fenrozo.reduceram.temperature.devicecooler.phonecooler.devicecooler;

import android.graphics.drawable.Drawable;

/**
 * Class item for apps
 */
public class itemapp {

public String Name;
public Drawable iconapp;
public int ID;
public String Pk;

}
