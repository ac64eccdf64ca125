package com.custom.vg.list;

import android.widget.BaseAdapter;

/**
 * Stand-in for the CustomListView library's CustomAdapter (com.custom.vg.list is not served from
 * Maven Central): the adapter a CustomListView shows; notifyDataSetChanged() makes it rebuild.
 */
public abstract class CustomAdapter extends BaseAdapter {
}
