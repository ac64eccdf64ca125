/*
 * Lists City entries with a letter header above the first city of each initial. SectionIndexer is
 * implemented with the character code of the uppercase first letter of the domain name as the
 * section number. getView compares a row's position with the first position of its section to
 * decide whether that row shows the header. If cities with the same initial are not next to each
 * other, only the first one in the list gets a header. getSections returns null, so the list is
 * offered no section labels.
 */
package com.pelvano.rentme.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.pelvano.httplib.utils.ViewHolder;
import com.pelvano.rentme.R;
import com.pelvano.rentme.entry.City;

import java.util.List;

public class SortAdapter extends BaseAdapter implements SectionIndexer {
	private Context context;
	private List<City> list = null;
	
	public SortAdapter(Context context, List<City> list) {
		this.context = context;
		this.list = list;
	}
	
	/**
	 * Replaces the held list reference and redraws; a null list makes getCount throw on the next
	 * layout.
	 */
	public void updateListView(List<City> list){
		this.list = list;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return this.list.size();
	}

	@Override
	public City getItem(int i) {
		// Returns null only when i equals the size; any other out-of-range index still reaches
		// list.get.
		if(list != null && list.size() != i)
			return this.list.get(i);
		return null;
	}


	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(int i, View view, ViewGroup viewGroup) {
		if (view == null)
			view = LayoutInflater.from(context).inflate(R.layout.item_sort_listview, null);

		TextView tvCatalog = ViewHolder.get(view, R.id.catalog);
		LinearLayout catalogLinear = ViewHolder.get(view, R.id.catalog_linear);
		TextView tvTitle = ViewHolder.get(view, R.id.title);

		// The domain name must be non-empty here, since both the section lookup and the header
		// text take its first character with substring(0,1).
		City city  = getItem(i);
		//根据position获取分类的首字母的Char ascii值
		int section = getSectionForPosition(i);

		//如果当前位置等于该分类首字母的Char的位置 ，则认为是第一次出现
		if(i == getPositionForSection(section))
		{
			catalogLinear.setVisibility(View.VISIBLE);
			tvCatalog.setText(city.getDomainName().substring(0,1).toUpperCase());
		}else
			catalogLinear.setVisibility(View.GONE);

		tvTitle.setText(city.getCityName());

		return view;
	}


	@Override
	public int getSectionForPosition(int i) {
		// The section is the character code of the uppercase first letter: a domain name "beijing"
		// gives 'B', which is 66.
		return list.get(i).getDomainName().substring(0,1).toUpperCase().charAt(0);
	}

	@Override
	public int getPositionForSection(int i) {
		// A linear scan for the first city with a matching initial, so each row bind costs up to
		// one pass over the list; -1 means no city has that initial.
		for (int j = 0; j < getCount(); j++) {
			String sortStr =list.get(j).getDomainName().substring(0,1).toUpperCase();
			char firstChar = sortStr.charAt(0);
			if (firstChar == i) {
				return j;
			}
		}
		return -1;
	}

	@Override
	public Object[] getSections() {
		return null;
	}
}
