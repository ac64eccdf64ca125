/*
 * Screen for picking a city. init shows the saved city and asks for storage permissions on API 23
 * and above. Only once those are held does it load every city from CityDao, sort them with
 * PinyinComparator, and show them in a list with a letter side bar and a filter box. Tapping a row
 * saves that city's name under the "city" preference, sets Config.CITY_RESULT and closes, so the
 * caller that used forIntent gets the result for Config.CITY_REQUEST. adapter, pinyinComparator
 * and the list and filter listeners exist only after cities are loaded.
 */
package com.pelvano.rentme.ui.activity.city;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.umeng.analytics.MobclickAgent;
import com.pelvano.httplib.base.BaseActivity;
import com.pelvano.httplib.utils.PreferenceUtil;
import com.pelvano.httplib.utils.SCToastUtil;
import com.pelvano.rentme.R;
import com.pelvano.rentme.app.Config;
import com.pelvano.rentme.app.MineApp;
import com.pelvano.rentme.entry.City;
import com.pelvano.rentme.sql.CityDao;
import com.pelvano.rentme.sql.DaoManagerFactory;
import com.pelvano.rentme.ui.adapter.SortAdapter;
import com.pelvano.rentme.utils.ClearEditText;
import com.pelvano.rentme.utils.PinyinComparator;
import com.pelvano.rentme.utils.SideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CityActivity extends BaseActivity {
    TextView headerTitle;
    ClearEditText filterEdit;
    TextView cityName;
    ListView sortListView;
    SideBar sideBar;
    private SortAdapter adapter;
    /**
     * Starts empty so it is never null before the query replaces it.
     */
    private List<City> cities = new ArrayList<>();
    private PinyinComparator pinyinComparator;

    public static void forIntent(RxAppCompatActivity activity) {
        activity.startActivityForResult(new Intent(activity, CityActivity.class), Config.CITY_REQUEST);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ac_city;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page analytics; onPause closes this page with onPageEnd.
        MobclickAgent.onPageStart("CityActivity"); //统计页面
        MobclickAgent.onResume(this);          //统计时长
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("CityActivity");
        MobclickAgent.onPause(this);
    }


    @Override
    public void init() {
        headerTitle.setText("城市");
        cityName.setText("当前城市：" + PreferenceUtil.readStringValue(context, "city"));
        getPermissions();

        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                if (adapter == null) {
                    // adapter stays null until permissions are held and cities are loaded, so
                    // touches before then are ignored.
                    return;
                }
                // Only the first character of the touched letter is used as the section key.
                int position = adapter.getPositionForSection(s.charAt(0));
                sortListView.setSelection(position);
                SCToastUtil.showToast(CityActivity.this, s);
            }
        });
    }


    private void getPermissions() {
        // Runtime permission checks start at API 23; on older versions the cities load at once.
        if (Build.VERSION.SDK_INT >= 23) {
            List<String> permissions = new ArrayList<>();
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            // Only the missing permissions are requested; onRequestPermissionsResult does not
            // check the request code.
            if (permissions.size() > 0) {
                requestPermissions(permissions.toArray(new String[permissions.size()]), 127);
            } else {
                setPermissions();
            }
        } else {
            setPermissions();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean perStatus = true;
        // A single denial is enough to stop loading; an empty grantResults leaves perStatus true,
        // so the cities load.
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                perStatus = false;
            }
        }
        if (perStatus) {
            setPermissions();
        } else {
            // Nothing retries after a denial, so the list stays empty and the side bar keeps
            // ignoring touches.
            SCToastUtil.showToast(this, "获取城市信息需开通此权限");
        }
    }

    private void setPermissions() {
        // The DAO is kept in the static MineApp.mCityDao, where other code can reach it.
        MineApp.mCityDao = DaoManagerFactory.getInstance().getDataHelper(CityDao.class, City.class);
        // Replaces the empty initial list with the query result.
        cities = MineApp.mCityDao.queryList(new City(), Integer.MAX_VALUE, 1);
        readCities();
    }

    private void readCities() {
        pinyinComparator = new PinyinComparator();
        // Sorted in place before the adapter is built, so list positions follow the comparator's
        // order that the side bar's sections rely on.
        Collections.sort(cities, pinyinComparator);
        adapter = new SortAdapter(this, cities);
        sortListView.setAdapter(adapter);

        sortListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row is read through the adapter rather than from cities, which matters once
                // filterData has given the adapter a filtered list.
                PreferenceUtil.saveStringValue(context, "city", adapter.getItem(position).getCityName());
                setResult(Config.CITY_RESULT);
                finish();
            }
        });

        // Registered only after loading, so typing before that does nothing.
        filterEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filters again on every text change.
                filterData(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    private void filterData(String filterStr) {
        List<City> filterDateList = new ArrayList<>();
        if (TextUtils.isEmpty(filterStr)) {
            // An empty filter reuses cities itself rather than a copy, so the sort below sorts
            // cities in place.
            filterDateList = cities;
        } else {
            filterDateList.clear();
            for (City sortModal : cities) {
                String cityName = sortModal.getCityName();
                // A city matches if its name contains the filter, or if the first character of its
                // domain name starts with the filter; because that character is a single letter,
                // only one-character filters match this way. For example "b" matches domain
                // "beijing", but "be" does not. Both checks are case-sensitive.
                if (cityName.indexOf(filterStr.toString()) != -1 || sortModal.getDomainName().substring(0, 1).startsWith(filterStr.toString())) {
                    filterDateList.add(sortModal);
                }
            }
        }
        // Filtered results are sorted again so the adapter keeps the same order as the full list.
        Collections.sort(filterDateList, pinyinComparator);
        adapter.updateListView(filterDateList);
    }


    public void onViewClicked() {
        // Closes without calling setResult, so the caller gets no city result.
        finish();
    }
}
