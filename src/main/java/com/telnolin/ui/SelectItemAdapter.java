/*
 * Renders OptionItems with one method for both the closed view and the drop-down rows, so both
 * look the same. Rows are recycled through a holder in the view tag.
 */
package com.telnolin.ui;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.telnolin.R;

import java.util.ArrayList;

public class SelectItemAdapter extends ArrayAdapter<com.allmodulelib.model.OptionItem> {
    Context context;
    int layoutId;
    ArrayList<com.allmodulelib.model.OptionItem> items = null;

    public SelectItemAdapter(Context context, int resourceID, ArrayList<com.allmodulelib.model.OptionItem> dataArray) {
        super(context, resourceID, dataArray);
        layoutId = resourceID;
        this.context = context;
        items = dataArray;
    }

    public View getCustomView(int position, View convertView, ViewGroup parent) {

        View row = convertView;
        SelectItemViewHolder holder = null;
        if (row == null) {
            // The context must be an Activity for this cast.
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            row = inflater.inflate(layoutId, parent, false);

            holder = new SelectItemViewHolder();
            holder.label = row.findViewById(R.id.desc);
            row.setTag(holder);

        } else {
            holder = (SelectItemViewHolder) row.getTag();
        }
        com.allmodulelib.model.OptionItem x = items.get(position);

        // A label equal to "select", ignoring case, is shown alone. Any other label is joined with
        // its detail, so label "Gold" with detail "5" shows "Gold - 5".
        if (x.getLabel().equalsIgnoreCase("select"))
            holder.label.setText(x.getLabel());
        else
            holder.label.setText(x.getLabel() + " - " + x.getDetail());

        return row;

    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    /**
     * Holds the single label TextView of a row.
     */
    static class SelectItemViewHolder {
        TextView label;
    }

}
