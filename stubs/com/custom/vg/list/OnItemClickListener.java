package com.custom.vg.list;

import android.view.View;
import android.widget.AdapterView;

/**
 * Stand-in for the CustomListView library's OnItemClickListener (com.custom.vg.list is not served
 * from Maven Central). CustomListView is no AdapterView, so parent is null.
 */
public interface OnItemClickListener {

    void onItemClick(AdapterView<?> parent, View view, int position, long id);
}
