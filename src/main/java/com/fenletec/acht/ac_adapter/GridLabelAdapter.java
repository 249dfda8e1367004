/*
 * Backs a GridView with a list of label strings, reusing a recycled cell when one is given and
 * otherwise inflating a new one.
 */
package com.fenletec.acht.ac_adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenletec.acht.R;

import java.util.List;

/**
 * Read-only labels for a GridView, one item_home_label cell per string.
 */
public class GridLabelAdapter extends BaseAdapter {
    private Context context;
    private List<String> labelList;

    public GridLabelAdapter(Context context, List<String> labelList) {
        this.context = context;
        this.labelList = labelList;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the grid shows nothing instead of failing.
        return labelList == null ? 0 : labelList.size();
    }

    @Override
    public Object getItem(int position) {
        return labelList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, because the labels carry no ids of their own.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflating against parent with false uses the parent's layout params without attaching
        // the view, since the GridView adds it itself.
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_home_label, parent, false);
        TextView textView = view.findViewById(R.id.label_tv);
        textView.setText(labelList.get(position));
        return view;
    }
}
