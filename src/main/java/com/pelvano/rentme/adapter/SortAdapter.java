/*
 * Lists cities with a letter header above the first city of each initial, using SectionIndexer.
 * Each section is the uppercase first character of a city's forshort field. getView asks
 * getSectionForPosition for a row's character, then getPositionForSection for the first row with
 * that character, and shows the header only when the two positions match. updateListView swaps in
 * a new list and redraws.
 */
package com.pelvano.rentme.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.pelvano.rentme.R;
import com.pelvano.rentme.model.City;
import com.pelvano.httplib.utils.ViewHolder;

import java.util.List;

public class SortAdapter extends BaseAdapter implements SectionIndexer {
    private List<City> list = null;
    private Context context;

    public SortAdapter(Context context, List<City> list) {
        this.context = context;
        this.list = list;
    }

    public void updateListView(List<City> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public int getCount() {
        return this.list.size();
    }

    public City getItem(int position) {
        // Returns null for a null list or for a position equal to the size; other out-of-range
        // positions go on to List.get.
        return list == null || list.size() == position ? null : list
                .get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null)
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_sort_listview, null);
        TextView tvLetter = ViewHolder.get(convertView, R.id.catalog);
        LinearLayout catalogLinear = ViewHolder.get(convertView,
                R.id.catalog_linear);
        TextView tvTitle = ViewHolder.get(convertView, R.id.title);
        City item = getItem(position);
        // 根据position获取分类的首字母的Char ascii值
        int section = getSectionForPosition(position);

        // 如果当前位置等于该分类首字母的Char的位置 ，则认为是第一次出现
        if (position == getPositionForSection(section)) {
            catalogLinear.setVisibility(View.VISIBLE);
            // The header shows the whole forshort string in upper case, not just its first letter.
            tvLetter.setText(item.forshort.toUpperCase());
        } else {
            catalogLinear.setVisibility(View.GONE);
        }
        tvTitle.setText(item.shortCityName);
        return convertView;
    }

    @Override
    public int getSectionForPosition(int position) {
        // The section is the char code of the uppercased first character, so forshort must be
        // non-empty; for example, "bj" gives 'B', which is 66.
        return list.get(position).forshort.toUpperCase().charAt(0);
    }

    @Override
    public int getPositionForSection(int section) {
        // Linear scan for the first row whose initial equals section. With forshort values bj, bd,
        // sh, section 66 returns 0, so row 0 gets a header and row 1 does not; a section not found
        // returns -1.
        for (int i = 0; i < getCount(); i++) {
            char firstChar = list.get(i).forshort.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public Object[] getSections() {
        // Returns null rather than an array of section objects.
        return null;
    }
}
