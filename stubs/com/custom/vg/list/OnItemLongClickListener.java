package com.custom.vg.list;

import android.view.View;
import android.widget.AdapterView;

/**
 * Stand-in for the CustomListView library's OnItemLongClickListener (com.custom.vg.list is not
 * served from Maven Central). CustomListView is no AdapterView, so parent is null; the return value
 * says whether the long press was consumed.
 */
public interface OnItemLongClickListener {

    boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id);
}
