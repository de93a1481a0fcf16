/*
 * Turns each itemapp in the list into a row showing its icon and name. The layout id given to the
 * constructor is kept and inflated only when no recycled row is offered, so every row layout
 * passed in must hold iv_icon and tv_name views.
 */
package com.fenrozo.reduceram.temperature.devicecooler.phonecooler.devicecooler;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Shows each detected app by its icon and name in the row layout it is given.
 */
public class ListAdapter extends ArrayAdapter<itemapp> {
    int resource;

    public ListAdapter(Context context, int resource, ArrayList<itemapp> list) {
        super(context, resource, list);
        this.resource = resource;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Passing false keeps the new row out of parent, because the list attaches each row
        // itself.
        if (convertView == null)
            convertView = LayoutInflater.from(getContext()).inflate(resource, parent, false);
        itemapp app = getItem(position);
        ((ImageView) convertView.findViewById(R.id.iv_icon)).setImageDrawable(app.iconapp);
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(app.Name);
        return convertView;
    }
}
