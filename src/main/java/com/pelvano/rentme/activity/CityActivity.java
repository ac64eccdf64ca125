/*
 * Lets the user pick a city and returns it to the caller as the "shortCityName" extra with result
 * code 1. onCreate loads every city from CityDb and wires the side letter bar, then calls addView,
 * which builds the hot-city grid header and ends by calling readCities. readCities sorts the list,
 * creates the SortAdapter and attaches the search box, so the side-bar listener and filterData
 * depend on that chain having run. Typing a query removes the hot-city header and filters the
 * list, and clearing the query puts the header back.
 */
package com.pelvano.rentme.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.pelvano.rentme.R;
import com.pelvano.rentme.adapter.HotCityAdapter;
import com.pelvano.rentme.adapter.SortAdapter;
import com.pelvano.rentme.db.CityDb;
import com.pelvano.rentme.model.City;
import com.pelvano.rentme.utils.AndroidBug5497Workaround;
import com.pelvano.rentme.utils.ClearEditText;
import com.pelvano.rentme.utils.PinyinComparator;
import com.pelvano.httplib.utils.PreferenceUtil;
import com.pelvano.rentme.utils.SideBar;
import com.pelvano.httplib.utils.ViewHolder;
import com.pelvano.httplib.views.MyGridView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 城市选择
 * 
 */
@ContentView(R.layout.ac_city)
public class CityActivity extends BaseActivity {

	@ViewInject(R.id.header_title)
	TextView title;
	/**
	 * Backs the main list and holds whatever list filterData last passed to updateListView.
	 */
	private SortAdapter adapter;
	private HotCityAdapter hotAdapter;
	private MyGridView hotCityGrid;
	private PinyinComparator pinyinComparator;
	@ViewInject(R.id.country_lvcountry)
	ListView sortListView;
	@ViewInject(R.id.sidrbar)
	SideBar sideBar;

	/**
	 * Full city list from CityDb; filterData reads from it, and its order changes only through
	 * sorting.
	 */
	private List<City> cities = new ArrayList<City>();
	@ViewInject(R.id.city_name)
	TextView cityName;
	@ViewInject(R.id.filter_edit)
	ClearEditText filterEdit;

	/**
	 * Hot-city header view, kept so the filter listener can remove and re-add the same instance.
	 */
	private View view;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ViewUtils.inject(this);
		AndroidBug5497Workaround.assistActivity(this);
		PushAgent.getInstance(context).onAppStart();
		title.setText("选择城市");
		cityName.setText("当前城市：" + PreferenceUtil.readStringValue(context, "shortCityName"));
		cities.addAll(CityDb.getInstance(context).getCities());
		// 设置右侧触摸监听
		sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

			@Override
			public void onTouchingLetterChanged(String s) {
				// 该字母首次出现的位置
				int position = adapter.getPositionForSection(s.charAt(0));
				if (position != -1) {
					// ListView positions count header rows, so the header count is added; with the
					// hot-city header shown, the first city sits at position 1.
					sortListView.setSelection(position + sortListView.getHeaderViewsCount());
				}

			}
		});
		addView();
	}

	private void addView() {
		view = LayoutInflater.from(context).inflate(R.layout.ac_hot_city, null);
		hotCityGrid = (MyGridView) ViewHolder.get(view, R.id.hot_city_grid);
		hotCityGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent();
				// Grid items are plain names, so the tapped string itself is the result; position
				// 0 is the "全国" entry inserted below.
				intent.putExtra("shortCityName", hotAdapter.getItem(position));
				setResult(1, intent);
				finish();
			}

		});
		hotAdapter = new HotCityAdapter(this);
		hotCityGrid.setAdapter(hotAdapter);
		List<String> cityNames = CityDb.getInstance(context).getCitiesIsHot();
		// Prepended so the nationwide choice is always the first grid cell.
		cityNames.add(0, "全国");
		hotAdapter.setListData(cityNames);
		// The header is added here, before readCities sets the adapter.
		sortListView.addHeaderView(view);
		sortListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// 头部视图在过滤时会被移除，按当前头部数量换算位置
				int index = position - sortListView.getHeaderViewsCount();
				// A negative index, such as position 0 with one header giving -1, is clamped to
				// the first city.
				if (index < 0) {
					index = 0;
				}
				Intent intent = new Intent();
				intent.putExtra("shortCityName", adapter.getItem(index).shortCityName);
				setResult(1, intent);
				finish();
			}

		});
		readCities();
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@OnClick(R.id.header_back)
	void back(View v) {
		finish();
	}

	private void readCities() {
		pinyinComparator = new PinyinComparator();
		// Sorting once up front keeps the adapter's section positions in pinyin order.
		Collections.sort(cities, pinyinComparator);
		adapter = new SortAdapter(this, cities);
		sortListView.setAdapter(adapter);
		// 根据输入框输入值的改变来过滤搜索
		filterEdit.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// 这里的s表示改变之后的整个字符串
				if (!TextUtils.isEmpty(s.toString())) {
					sortListView.removeHeaderView(view);
				} else {
					sortListView.addHeaderView(view);
				}
				// The header is changed first, so the list is refreshed with the new header count.
				filterData(s.toString());
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}

		});
	}

	/**
	 * 根据输入框中的值来过滤数据并更新ListView
	 * 
	 * @param filterStr
	 *            动态过滤值
	 */
	private void filterData(String filterStr) {
		List<City> filterDateList = new ArrayList<City>();

		// An empty query shows the full list again by reusing cities itself, so the sort below
		// reorders that list in place.
		if (TextUtils.isEmpty(filterStr)) {
			filterDateList = cities;
		} else {
			filterDateList.clear();
			for (City sortModel : cities) {
				String name = sortModel.shortCityName;
				// A city matches when the query appears anywhere in its short name, or when its
				// forshort field starts with the query.
				if (name.indexOf(filterStr.toString()) != -1 || sortModel.forshort.startsWith(filterStr.toString())) {
					filterDateList.add(sortModel);
				}
			}
		}

		// 根据a-z进行排序
		Collections.sort(filterDateList, pinyinComparator);
		adapter.updateListView(filterDateList);
	}
}
