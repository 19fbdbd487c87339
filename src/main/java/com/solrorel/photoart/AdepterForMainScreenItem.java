package com.solrorel.photoart;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

/**
 * Grid cells of the two home tabs: each label under its icon.
 */
public class AdepterForMainScreenItem extends ArrayAdapter<String> {

    private Integer[] icons;

    public AdepterForMainScreenItem(Context context, String[] labels, Integer[] icons) {
        super(context, android.R.layout.simple_list_item_1, labels);
        this.icons = icons;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) super.getView(position, convertView, parent);
        view.setGravity(Gravity.CENTER);
        view.setCompoundDrawablesWithIntrinsicBounds(0, icons[position], 0, 0);
        return view;
    }
}
