/*
 * Drives the home screen's tab bar and filter bar, and turns the user's location into a displayed
 * city. init wires the tab pager and the dropdown list shared by the sort and gender filters,
 * requests location and storage permissions, and asks the presenter for the tag list, which
 * onReturnTagList stores through a Realm-backed TagNameDb. Location comes from AMapLocation when
 * permitted, or from fixed defaults in baseLocation otherwise. Either path writes PreferenceUtil
 * values and posts to mHandler, which updates the city label and RecommendFrag, then a helper
 * thread posts to handler to refresh GroupFrag and, after a real fix, VideoFrag and the server
 * coordinates. The filter values sex, minAge, maxAge and shortName live both in fields and in
 * preferences, and are pushed to RecommendFrag whenever they change.
 */
package com.pelvano.rentme.ui.fragment.home;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.location.AMapLocationListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.umeng.analytics.MobclickAgent;
import com.pelvano.httplib.base.BaseActivity;
import com.pelvano.httplib.base.BaseFragment;
import com.pelvano.httplib.utils.MyDecoration;
import com.pelvano.httplib.utils.PreferenceUtil;
import com.pelvano.httplib.utils.SCToastUtil;
import com.pelvano.rentme.R;
import com.pelvano.rentme.app.MineApp;
import com.pelvano.rentme.db.TagNameDb;
import com.pelvano.rentme.entry.City;
import com.pelvano.rentme.entry.Province;
import com.pelvano.rentme.entry.TagName;
import com.pelvano.rentme.sql.CityDao;
import com.pelvano.rentme.sql.DaoManagerFactory;
import com.pelvano.rentme.sql.ProvinceDao;
import com.pelvano.rentme.ui.activity.city.CityActivity;
import com.pelvano.rentme.ui.adapter.HomeSectionsPagerAdapter;
import com.pelvano.rentme.ui.adapter.SelectAdapter;
import com.pelvano.rentme.ui.fragment.home.presenter.HomePresenter;
import com.pelvano.rentme.ui.fragment.home.view.HomeView;
import com.pelvano.rentme.utils.AMapLocation;
import com.pelvano.rentme.windows.SelectTypePW;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class HomeFrag extends BaseFragment<HomePresenter> implements HomeView {

    //tab标题
    TabLayout recyclerTabLayout;
    ImageView searchType;
    RelativeLayout selectRelative;
    TextView rankSelect;
    TextView cityName;
    TextView sexSelect;
    TextView videoRemind;
    /**
     * Container of the dropdown list; it is shown while either the sort or the gender selector is
     * open and is shared by both.
     */
    LinearLayout selectLinear;
    /**
     * Shows whichever option list, sortTypeList or sexList, was last loaded into selectAdapter.
     */
    RecyclerView selectList;
    //tab内容
    ViewPager childView;

    /**
     * Null until openTagNameDb runs and again after onDestroy; the search click reopens it on
     * demand.
     */
    private TagNameDb tagNameDb;
    private Realm realm;

    /**
     * Cached instance returned by newInstance; being static, it is handed back to every later
     * newInstance call.
     */
    private static HomeFrag fragment;

    public static HomeFrag newInstance() {
        if (fragment == null)
            fragment = new HomeFrag();
        return fragment;
    }

    private List<String> sexList = new ArrayList<>();
    private List<String> sortTypeList = new ArrayList<>();
    private SelectAdapter selectAdapter;

    private int videoSex = 2;//0：女；1：男；2：全部；
    private int sortType = 1;//排序类型：1：默认排序；4：观看热度；6：红包热度；

    /**
     * These defaults match the fallback values read in init and the reset values written in
     * setTop, so all three places must change together.
     */
    private int sex = -1, minAge = 0, maxAge = 100;
    private String shortName = "";

    /**
     * List order carries meaning: index i of sexList equals the videoSex code i, and index 0, 1, 2
     * of sortTypeList pairs with sortType 1, 4, 6.
     */
    public HomeFrag() {
        sexList.add("女");
        sexList.add("男");
        sexList.add("所有");
        sortTypeList.add("默认排序");
        sortTypeList.add("观看热度");
        sortTypeList.add("红包热度");
    }

    @Override
    public int layoutRes() {
        return R.layout.frag_home;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page name must match the one passed to onPageEnd in onPause so that the two calls
        // pair up.
        MobclickAgent.onPageStart("HomeFrag");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("HomeFrag");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The Realm is closed and nulled here so that a later openTagNameDb does not close it a
        // second time.
        tagNameDb = null;
        if (realm != null) {
            realm.close();
            realm = null;
        }
    }

    /**
     * Closes any previous Realm before taking a new default instance, so a repeated call (as the
     * search click may make) does not leave the older instance open; TagNameDb is rebuilt on the
     * new instance.
     */
    private void openTagNameDb() {
        if (realm != null)
            realm.close();
        realm = Realm.getDefaultInstance();
        tagNameDb = new TagNameDb(realm);
    }

    @Override
    public void initPresenter() {
        // The presenter is created and started before this view is attached, so it is set up
        // before it can call back into the fragment.
        mPresenter = new HomePresenter(activity);
        mPresenter.onCreate();
        mPresenter.attachView(this);
    }

    @Override
    public void init() {
        // Must exist before getPermissions, which may call setLocation and start it at once.
        aMapLocation = new AMapLocation(activity);
        openTagNameDb();
        // Restores the filter last saved by setTop or the search popup; the defaults match the
        // fields' initial values.
        sex = PreferenceUtil.readIntValue(activity, "sex", -1);
        minAge = PreferenceUtil.readIntValue(activity, "minAge", 0);
        maxAge = PreferenceUtil.readIntValue(activity, "maxAge", 100);
        shortName = PreferenceUtil.readStringValue(activity, "shortName");

        videoRemind.setText("普通用户围观需小红包，VIP用户免费围观");
        childView.setAdapter(new HomeSectionsPagerAdapter(getChildFragmentManager()));
        childView.setOverScrollMode(ViewPager.OVER_SCROLL_NEVER);
        // setupWithViewPager builds the tabs from the pager's adapter, so the adapter has to be
        // set first.
        recyclerTabLayout.setupWithViewPager(childView);
        setUpIndicatorWidth(recyclerTabLayout);
        recyclerTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                childView.setCurrentItem(tab.getPosition());
                // Every filter control is hidden and the bar shown first, then each case turns on
                // only what its tab needs; tab 1, or any unlisted position, keeps the bar with
                // only the controls not touched here, such as cityName.
                rankSelect.setVisibility(View.GONE);
                sexSelect.setVisibility(View.GONE);
                videoRemind.setVisibility(View.GONE);
                selectRelative.setVisibility(View.VISIBLE);
                selectLinear.setVisibility(View.GONE);
                searchType.setVisibility(View.GONE);
                switch (tab.getPosition()) {
                    case 0:
                        searchType.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        // Switching to tab 2 closes any open dropdown by clearing both selectors'
                        // state and redrawing their labels and arrows.
                        rankSelect.setSelected(false);
                        setSortType(false);
                        sexSelect.setSelected(false);
                        setVideoSex(false);

                        rankSelect.setVisibility(View.VISIBLE);
                        sexSelect.setVisibility(View.VISIBLE);
                        // This comes after setSortType and setVideoSex, which both force
                        // videoRemind visible, so the MineApp.isOPPO check has the final say.
                        videoRemind.setVisibility(MineApp.isOPPO ? View.GONE : View.VISIBLE);
                        break;
                    case 3:
                        // Tab 3 hides the whole filter bar.
                        selectRelative.setVisibility(View.GONE);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Starts empty; rank or sex clicks swap in sortTypeList or sexList through setNewData.
        selectAdapter = new SelectAdapter(new ArrayList<String>());
        selectList.setLayoutManager(new LinearLayoutManager(activity));
        selectList.addItemDecoration(new MyDecoration(activity, 0, 1, getResources().getColor(R.color.black_d)));
        selectList.setAdapter(selectAdapter);
        selectList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only clicks on a row's child with id select_relative are handled; other child
                // clicks are ignored.
                if (view.getId() == R.id.select_relative) {
                    selectAdapter.setSelectIndex(position);
                    String text = selectAdapter.getItem(position);
                    // The two label lists share no text, so membership in sexList tells which
                    // dropdown is open.
                    if (sexList.contains(text)) {
                        // The row position is the gender code itself: tapping the third row, 所有,
                        // gives videoSex 2.
                        videoSex = position;
                        sexSelect.setSelected(false);
                        setVideoSex(false);
                    } else {
                        // Maps row to sort code as 0→1, 1→4, 2→6, so the third row gives sortType
                        // 6; setSortType and the rank click hold the inverse mapping.
                        sortType = position == 0 ? 1 : (position == 1 ? 4 : 6);
                        rankSelect.setSelected(false);
                        setSortType(false);
                    }
                    // Either choice reloads the video list with both current values, not only the
                    // one that changed.
                    VideoFrag.newInstance().updateVideoDiscover(videoSex, sortType);
                }
            }

            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });

        // The permission flow ends in setLocation or baseLocation, which update the location
        // preferences and the city label.
        getPermissions();
        mPresenter.serviceTagList();
    }

    private void getPermissions() {
        // Runtime permissions exist only from API 23; below that they are granted at install time,
        // so location starts directly.
        if (Build.VERSION.SDK_INT >= 23) {//先判断是否为android6.0以上版本
            List<String> permissionList = new ArrayList<>();
            if (activity.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION);
            }
            if (activity.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            }
            if (activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (activity.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            if (activity.checkSelfPermission(Manifest.permission.READ_PHONE_STATE)
                    != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(Manifest.permission.READ_PHONE_STATE);
            }
            // Location starts here only when nothing is missing; otherwise it waits for
            // onRequestPermissionsResult.
            if (!permissionList.isEmpty()) {//请求权限方法
                String[] permissions = permissionList.toArray(new String[permissionList.size()]);
                // Calling requestPermissions on the fragment routes the answer to this fragment's
                // onRequestPermissionsResult.
                requestPermissions(permissions, 0x7f);
            } else {
                setLocation();
            }
        } else {
            setLocation();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean isAllGranted = true;
        // Any result equal to -1 (PackageManager.PERMISSION_DENIED) marks failure, while an empty
        // grantResults array leaves isAllGranted true and starts location; for example, denying
        // only storage still drops to the fixed location even when location was granted.
        for (int index = 0; index < grantResults.length; index++) {
            if (grantResults[index] == -1) {
                isAllGranted = false;
            }
        }
        if (isAllGranted) {
            setLocation();
        } else {
            baseLocation();
            SCToastUtil.showToast(activity, "获取定位信息需开通此权限");
        }
    }

    /**
     * UI-side step once a location is known: what 0 resolves the stored city against the city
     * table, and what 1 shows the stored city name as is after baseLocation. Both then hand off to
     * handler through a short-lived thread.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    try {
                        // The nationwide choice has no city row, so it is shown as is with cityId
                        // 0.
                        if (TextUtils.equals(PreferenceUtil.readStringValue(activity, "city"), "全国")) {
                            cityName.setText("全国");
                            PreferenceUtil.saveLongValue(activity, "cityId", 0);
                        } else {
                            // mCityDao is assigned in setLocation; while it is still null, for
                            // example when setTop or updateCityName runs before any location, a
                            // fixed name and cityId 89 are used.
                            if (MineApp.mCityDao != null) {
                                City city = new City();
                                city.setCityName(PreferenceUtil.readStringValue(activity, "city"));
                                // Looks the row up by the full stored city name, then shows its
                                // short name and stores its id.
                                city = MineApp.mCityDao.queryObject(city);
                                cityName.setText(city.getShortCityName());
                                PreferenceUtil.saveLongValue(activity, "cityId", city.getCityId());
                            } else {
                                cityName.setText("温州");
                                PreferenceUtil.saveLongValue(activity, "cityId", 89);
                            }
                        }
                        cityName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.home_selected_xia_arrow, 0);
                        BaseActivity.update(activity);
                        RecommendFrag.newInstance().updateRent(sex, minAge, maxAge, shortName);
                        // The thread only posts message 0 to handler, so the GroupFrag and
                        // VideoFrag refresh runs on handler's looper after this message has
                        // finished.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                handler.sendEmptyMessage(0);
                            }
                        }).start();
                    } catch (Exception e) {
                        // Any failure in this branch falls back to the default location;
                        // baseLocation posts what 1, never 0, so this cannot loop.
                        baseLocation();
                    }
                    break;
                case 1:
                    cityName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.home_selected_xia_arrow, 0);
                    // Removes the character 市 from the stored city name for display.
                    cityName.setText(PreferenceUtil.readStringValue(activity, "city").replace("市", ""));
                    // Only baseLocation posts this message, so the fixed id goes with its fixed
                    // city.
                    PreferenceUtil.saveLongValue(activity, "cityId", 89);
                    BaseActivity.update(activity);
                    RecommendFrag.newInstance().updateRent(sex, minAge, maxAge, shortName);
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            handler.sendEmptyMessage(1);
                        }
                    }).start();
                    break;
            }
            return false;
        }
    });

    /**
     * Second stage. What 0 follows a resolved city: it refreshes GroupFrag and VideoFrag and may
     * upload the saved coordinates through the presenter. What 1 follows the fallback location and
     * refreshes GroupFrag only.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    GroupFrag.newInstance().updateUI();
                    VideoFrag.newInstance().updateVideoDiscover(videoSex, sortType);
                    // Coordinates are uploaded only when a non-empty sessionId is stored.
                    if (!TextUtils.equals(PreferenceUtil.readStringValue(activity, "sessionId"), ""))
                        mPresenter.upCoordinate(PreferenceUtil.readStringValue(activity, "longitude"), PreferenceUtil.readStringValue(activity, "latitude"));
                    break;
                case 1:
                    GroupFrag.newInstance().updateUI();
                    break;
            }
            return false;
        }
    });

    /**
     * Resets the four filter values to their defaults in both fields and preferences, then reruns
     * the city refresh, which also pushes the reset filter to RecommendFrag.
     */
    public void setTop() {
        // This can run before init has set activity, so the activity is taken from getActivity.
        if (activity == null)
            activity = (RxAppCompatActivity) getActivity();
        sex = -1;
        minAge = 0;
        maxAge = 100;
        shortName = "";
        PreferenceUtil.saveIntValue(activity, "sex", sex);
        PreferenceUtil.saveIntValue(activity, "minAge", minAge);
        PreferenceUtil.saveIntValue(activity, "maxAge", maxAge);
        PreferenceUtil.saveStringValue(activity, "shortName", shortName);
        // cityName is null until the views are bound, so before that only the stored values are
        // reset.
        if (cityName != null)
            mHandler.sendEmptyMessage(0);
    }

    private AMapLocation aMapLocation;

    /**
     * Writes fixed coordinates, province, city and address in the same keys a real fix uses, then
     * posts what 1; it writes nothing when activity is null.
     */
    private void baseLocation() {
        if (activity == null)
            return;
        PreferenceUtil.saveStringValue(activity, "longitude", "120.641875");
        PreferenceUtil.saveStringValue(activity, "latitude", "28.022003");
        PreferenceUtil.saveStringValue(activity, "province", "浙江省");
        PreferenceUtil.saveStringValue(activity, "city", "温州市");
        PreferenceUtil.saveStringValue(activity, "location_province", "浙江省");
        PreferenceUtil.saveStringValue(activity, "location_city", "温州市");
        PreferenceUtil.saveStringValue(activity, "address", "示例省示例市示例区示例路1号");
        mHandler.sendEmptyMessage(1);
    }

    private void setLocation() {
        // The DAOs are stored on MineApp here, before location starts, so mHandler's city lookup
        // has a table to query.
        MineApp.mCityDao = DaoManagerFactory.getInstance().getDataHelper(CityDao.class, City.class);
        MineApp.mProvinceDao = DaoManagerFactory.getInstance().getDataHelper(ProvinceDao.class, Province.class);
        aMapLocation.start(new AMapLocationListener() {
            @Override
            public void onLocationChanged(com.amap.api.location.AMapLocation amapLocation) {
                // A null location leaves the client running, while a non-null one stops and
                // destroys it whether it succeeded or not; a non-zero error code writes nothing
                // and posts no message, so the city label stays as it was.
                if (amapLocation != null) {
                    if (amapLocation.getErrorCode() == 0) {
                        String address = amapLocation.getAddress();
                        String province = amapLocation.getProvince();
                        String city = amapLocation.getCity();
                        // Concatenating with an empty string turns each double into decimal text,
                        // the same form that baseLocation writes.
                        String longitude = amapLocation.getLongitude() + "";
                        String latitude = amapLocation.getLatitude() + "";
                        PreferenceUtil.saveStringValue(activity, "location_province", province);
                        PreferenceUtil.saveStringValue(activity, "location_city", city);
                        PreferenceUtil.saveStringValue(activity, "longitude", longitude);
                        PreferenceUtil.saveStringValue(activity, "latitude", latitude);
                        PreferenceUtil.saveStringValue(activity, "address", address);
                        // The located city also becomes the selected city, replacing any earlier
                        // choice stored under city.
                        PreferenceUtil.saveStringValue(activity, "city", city);
                        mHandler.sendEmptyMessage(0);
                    }
                    aMapLocation.stop();
                    aMapLocation.destroy();
                }
            }
        });
    }

    /**
     * isShow true opens the shared dropdown with an up arrow and hides videoRemind, and false
     * closes it; when closed, the unselected down arrow appears only for the default sort 1. Sort
     * code maps to label index as 1→0, 4→1 and anything else →2, so sortType 6 shows 红包热度.
     */
    private void setSortType(boolean isShow) {
        selectLinear.setVisibility(isShow ? View.VISIBLE : View.GONE);
        videoRemind.setVisibility(isShow ? View.GONE : View.VISIBLE);
        rankSelect.setText(sortTypeList.get(sortType == 1 ? 0 : (sortType == 4 ? 1 : 2)));
        rankSelect.setCompoundDrawablesWithIntrinsicBounds(0, 0, isShow ? R.drawable.home_selected_shang_arrow : (sortType == 1 ? R.drawable.home_unselected_xia_arrow : R.drawable.home_selected_xia_arrow), 0);
    }

    /**
     * Same pattern for gender: videoSex indexes sexList directly, and the unselected arrow marks
     * the default value 2.
     */
    private void setVideoSex(boolean isShow) {
        selectLinear.setVisibility(isShow ? View.VISIBLE : View.GONE);
        videoRemind.setVisibility(isShow ? View.GONE : View.VISIBLE);
        sexSelect.setText(sexList.get(videoSex));
        sexSelect.setCompoundDrawablesWithIntrinsicBounds(0, 0, isShow ? R.drawable.home_selected_shang_arrow : (videoSex == 2 ? R.drawable.home_unselected_xia_arrow : R.drawable.home_selected_xia_arrow), 0);
    }

    /**
     * Called by the binder for all four clickable views.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.city_name:
                CityActivity.forIntent(activity);
                break;
            case R.id.rank_select:
                // The rank and sex dropdowns share selectLinear and selectAdapter, so opening one
                // first closes the other; each TextView's selected state records whether its
                // dropdown is open.
                if (sexSelect.isSelected()) {
                    sexSelect.setSelected(false);
                    setVideoSex(false);
                }
                if (!rankSelect.isSelected()) {
                    rankSelect.setSelected(true);
                    setSortType(true);
                    selectAdapter.setNewData(sortTypeList);
                    // Highlights the row that matches the current sort code, the inverse of the
                    // row mapping in the item click.
                    selectAdapter.setSelectIndex(sortType == 1 ? 0 : (sortType == 4 ? 1 : 2));
                } else {
                    rankSelect.setSelected(false);
                    setSortType(false);
                }
                break;
            case R.id.sex_select:
                if (rankSelect.isSelected()) {
                    rankSelect.setSelected(false);
                    setSortType(false);
                }
                if (!sexSelect.isSelected()) {
                    sexSelect.setSelected(true);
                    setVideoSex(true);
                    selectAdapter.setNewData(sexList);
                    selectAdapter.setSelectIndex(videoSex);
                } else {
                    sexSelect.setSelected(false);
                    setVideoSex(false);
                }
                break;
            case R.id.search_type:
                // tagNameDb is null after onDestroy, so it is reopened here before use.
                if (tagNameDb == null)
                    openTagNameDb();
                // A tag with id 0 named 全部 is stored each time the popup opens, because
                // onReturnTagList deletes all tags before saving the presenter's list.
                TagName tagName = new TagName(0L, "全部");
                tagNameDb.saveTagName(tagName);
                // The popup starts from the current filter, with an empty shortName passed as 全部.
                new SelectTypePW(activity, view, tagNameDb, sex, minAge, maxAge, shortName.isEmpty() ? "全部" : shortName, new SelectTypePW.CallBack() {
                    @Override
                    public void sure(int sexInt, int min, int max, String shortNameStr) {
                        sex = sexInt;
                        minAge = min;
                        maxAge = max;
                        shortName = shortNameStr;
                        PreferenceUtil.saveIntValue(activity, "sex", sex);
                        PreferenceUtil.saveIntValue(activity, "minAge", minAge);
                        PreferenceUtil.saveIntValue(activity, "maxAge", maxAge);
                        PreferenceUtil.saveStringValue(activity, "shortName", shortName);
                        RecommendFrag.newInstance().updateRent(sex, minAge, maxAge, shortName);
                    }
                });
                break;
        }
    }

    /**
     * Reruns the city label refresh from the stored city, the same step that follows a location
     * fix.
     */
    public void updateCityName() {
        mHandler.sendEmptyMessage(0);
    }

    @Override
    public void onReturnTagList(List<TagName> tagNames) {
        // Replaces all stored tags with the presenter's list in list order; an empty list leaves
        // no tags stored.
        tagNameDb.deleteAll();
        for (TagName tagName : tagNames) {
            tagNameDb.saveTagName(tagName);
        }
    }
}
