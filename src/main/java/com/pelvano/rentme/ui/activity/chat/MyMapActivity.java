/*
 * Shows an AMap map in one of two modes, chosen by the coordinates passed to forIntent. With a
 * latitude of 0.0 it acts as a picker: the camera starts at the stored location, every finished
 * camera move searches nearby points of interest, typed text searches input tips, and tapping a
 * list row returns that place to the caller and closes. With real coordinates it shows that spot,
 * with a send button that opens AMap's driving route page toward it. Both the nearby search and
 * navigation go through getPermissions first, and the field type remembers which of them to run
 * once permissions are settled.
 */
package com.pelvano.rentme.ui.activity.chat;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Poi;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.navi.AmapNaviType;
import com.amap.api.navi.INaviInfoCallback;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.umeng.analytics.MobclickAgent;
import com.pelvano.httplib.base.BaseActivity;
import com.pelvano.httplib.utils.MyDecoration;
import com.pelvano.httplib.utils.PreferenceUtil;
import com.pelvano.httplib.utils.SCToastUtil;
import com.pelvano.rentme.R;
import com.pelvano.rentme.app.Config;
import com.pelvano.rentme.entry.LocationInfo;
import com.pelvano.rentme.ui.adapter.LocationInfoAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyMapActivity extends BaseActivity {

    /**
     * These views are filled by MyMapActivity$$ViewBinder when ButterKnife.bind runs in onCreate,
     * and cleared again by its unbind.
     */
    TextView tvTitle;
    TextView btnLocationSend;
    EditText address;
    MapView mMapView;
    RecyclerView addressList;
    RelativeLayout addressRelative;

    private AMap aMap;
    /**
     * Stays empty until a nearby search stores the city of its first result; querySearchByTips
     * then uses it to restrict input tips to that city.
     */
    private String cityCode = "";
    /**
     * Coordinates taken from the intent; a latitude of exactly 0.0 is what selects picker mode in
     * init.
     */
    private double latitude = 0.0;
    private double longitude = 0.0;
    private String addressInfo = "";
    /**
     * Set just before every getPermissions call, so the chosen action survives the asynchronous
     * permission request and is read again in onRequestPermissionsResult.
     */
    private int type = 0;//1.地图中心移动后搜索周边  2.导航
    private LocationInfoAdapter adapter;
    /**
     * myLl is the starting map centre and, in view mode, the navigation destination; tagLl is the
     * camera target after the last finished move and serves as the centre of the nearby search.
     */
    private LatLng myLl,tagLl;

    /**
     * A caller opens picker mode by passing 0.0 for latitude. The chosen place comes back in
     * onActivityResult with result code Config.MAP_RESULT and the extras address, latitude and
     * longitude.
     */
    public static void forIntent(RxAppCompatActivity mContext, double latitude, double longitude, String address) {
        Intent intent = new Intent(mContext, MyMapActivity.class);
        intent.putExtra("latitude", latitude);
        intent.putExtra("longitude", longitude);
        intent.putExtra("address", address);
        mContext.startActivityForResult(intent, Config.MAP_REQUEST);
    }

    /**
     * Umeng page tracking is started here and ended in onPause. The MapView's own lifecycle calls
     * are forwarded from each matching activity callback, which an AMap MapView needs in order to
     * render and release its resources.
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        MobclickAgent.onPageStart("MyMapActivity");
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        MobclickAgent.onPageEnd("MyMapActivity");
        mMapView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ac_my_map;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to come before mMapView.onCreate, because mMapView stays null until the
        // binder assigns it.
        ButterKnife.bind(this);
        mMapView.onCreate(savedInstanceState);
    }

    @Override
    public void init() {
        tvTitle.setText("选择地址");
        // An intent without coordinates reads as 0.0 here, which selects picker mode below.
        latitude = getIntent().getDoubleExtra("latitude", 0.0);
        longitude = getIntent().getDoubleExtra("longitude", 0.0);
        addressInfo = getIntent().getStringExtra("address");
        if (latitude == 0.0) {
            // Picker mode centres on the latitude and longitude saved in preferences. If reading
            // or parsing either value throws, the catch falls back to the intent values, which are
            // 0.0 and 0.0 in this branch.
            try {
                myLl = new LatLng(Double.valueOf(PreferenceUtil.readStringValue(this, "latitude")),
                        Double.valueOf(PreferenceUtil.readStringValue(this, "longitude")));
            } catch (Exception e) {
                myLl = new LatLng(latitude, longitude);
            }
            // Only picker mode shows the result list and the search bar; view mode shows the send
            // button instead.
            addressList.setVisibility(View.VISIBLE);
            addressRelative.setVisibility(View.VISIBLE);
        } else {
            myLl = new LatLng(latitude, longitude);
            btnLocationSend.setVisibility(View.VISIBLE);
        }

        // The list takes 0.4 of H as its height and all of W as its width; with H = 1920 the
        // height is (int) 768.0 = 768.
        ViewGroup.LayoutParams params2 = addressList.getLayoutParams();
        params2.height = (int) (H * (float) 0.4);
        params2.width = W;
        addressList.setLayoutParams(params2);
        // The adapter starts empty and is replaced wholesale by setNewData from both search paths.
        adapter = new LocationInfoAdapter(new ArrayList<>());
        addressList.setAdapter(adapter);
        addressList.setLayoutManager(new LinearLayoutManager(this));
        addressList.addItemDecoration(new MyDecoration(this, 0, 1, getResources().getColor(R.color.black_e1)));

        // Tapping a row returns the place to the caller and closes the screen. The address extra
        // joins the title and the address with a newline, so a title Station and an address Main
        // St come back as Station, a line break, then Main St.
        addressList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int i) {
                LocationInfo locationInfo = MyMapActivity.this.adapter.getItem(i);
                Intent intent = new Intent();
                intent.putExtra("address", locationInfo.getTitle() + "\n" + locationInfo.getAddress());
                intent.putExtra("latitude", locationInfo.getLatitude());
                intent.putExtra("longitude", locationInfo.getLongitude());
                setResult(Config.MAP_RESULT, intent);
                finish();
            }
        });

        // The guard sets up the map once per activity instance: indoor maps on, camera centred on
        // myLl, then zoom level 16.
        if (aMap == null) {
            aMap = mMapView.getMap();
            aMap.showIndoorMap(true);
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(myLl));
            aMap.moveCamera(CameraUpdateFactory.zoomTo(16));
            // Only picker mode listens for camera moves. Each finished move records the new centre
            // in tagLl and starts a nearby search through the permission check.
            if (latitude == 0.0) {
                aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
                    @Override
                    public void onCameraChange(CameraPosition cameraPosition) {

                    }

                    @Override
                    public void onCameraChangeFinish(CameraPosition cameraPosition) {
                        tagLl = cameraPosition.target;
                        type = 1;
                        getPermissions();
                    }
                });
            }
        }
        address.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every non-empty edit starts a new tip search; clearing the field starts none and
                // leaves the list as it was.
                if (!TextUtils.isEmpty(s.toString())) {
                    querySearchByTips(s.toString());
                }
            }
        });
    }

    /**
     * The binder routes back, send and search clicks here. Send sets type to 2, so the permission
     * check ends in byCar.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_location_send:
                type = 2;
                getPermissions();
                break;
            case R.id.search:
                closeImplicit(address);
                // This search runs with the current text even when the field is empty, unlike the
                // text watcher, which skips empty text.
                querySearchByTips(address.getText().toString());
                break;
        }
    }

    /**
     * @param address
     * @desc 地址转换经纬度
     */
    public void querySearchByTips(String address) {
        InputtipsQuery inputquery = new InputtipsQuery(address, cityCode);
        inputquery.setCityLimit(true);//限制在当前城市
        Inputtips inputTips = new Inputtips(this, inputquery);
        inputTips.setInputtipsListener(new Inputtips.InputtipsListener() {
            @Override
            public void onGetInputtips(List<Tip> tipList, int rCode) {
                // A response of 1000 with at least one tip moves the camera to the first tip, but
                // only if that tip has a point. The list is then replaced by the tips that have
                // both a POI id and a point. Any other response leaves the map and the list
                // unchanged, and three tips where one lacks a POI id give a two-row list.
                if (rCode == 1000) {// 正确返回
                    List<LocationInfo> locationInfos = new ArrayList<>();
                    if (tipList.size() > 0) {
                        if (tipList.get(0).getPoint() != null) {
                            aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(tipList.get(0).getPoint().getLatitude(), tipList.get(0).getPoint().getLongitude())));
                        }
                        for (Tip tip : tipList) {
                            if (tip.getPoiID() != null && tip.getPoint() != null) {
                                LocationInfo locationInfo = new LocationInfo();
                                locationInfo.setTitle(tip.getName());
                                locationInfo.setAddress(tip.getAddress());
                                locationInfo.setLatitude(tip.getPoint().getLatitude());
                                locationInfo.setLongitude(tip.getPoint().getLongitude());
                                locationInfos.add(locationInfo);
                            }
                        }
                        adapter.setNewData(locationInfos);
                    }
                }
            }
        });
        inputTips.requestInputtipsAsyn();
    }

    /**
     * Collects every listed permission not yet granted and requests them together. If none are
     * missing, or on SDK levels below 23, where runtime requests don't exist, it runs the action
     * chosen by type at once: setLocation for 1, byCar otherwise.
     */
    private void getPermissions() {
        if (Build.VERSION.SDK_INT >= 23) {
            List<String> listPermissions = new ArrayList<>();
            if (checkSelfPermission(Manifest.permission.ACCESS_NETWORK_STATE) != PackageManager.PERMISSION_GRANTED) {
                listPermissions.add(Manifest.permission.ACCESS_NETWORK_STATE);
            }
            if (checkSelfPermission(Manifest.permission.ACCESS_WIFI_STATE) != PackageManager.PERMISSION_GRANTED) {
                listPermissions.add(Manifest.permission.ACCESS_WIFI_STATE);
            }
            if (checkSelfPermission(Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS) != PackageManager.PERMISSION_GRANTED) {
                listPermissions.add(Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS);
            }
            if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                listPermissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
            }
            if (checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                listPermissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            }
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                listPermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                listPermissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            if (checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                listPermissions.add(Manifest.permission.READ_PHONE_STATE);
            }
            // When a request is made nothing else runs here; onRequestPermissionsResult resumes
            // the action.
            if (listPermissions.size() > 0) {//有权限没有通过，需要申请
                requestPermissions(listPermissions.toArray(new String[listPermissions.size()]), 127);
            } else if (type == 1) {
                setLocation();
            } else {
                byCar();
            }
        } else if (type == 1) {
            setLocation();
        } else {
            byCar();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any entry of -1, the value of PackageManager.PERMISSION_DENIED, blocks the action and
        // shows a toast. requestCode is not checked, and an empty results array counts as all
        // granted.
        boolean hasAllGranted = true;
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] == -1) {
                hasAllGranted = false;
            }
        }
        if (hasAllGranted) {
            // type still holds the value set before the request, so the same action resumes.
            if (type == 1) {
                setLocation();
            } else {
                byCar();
            }
        } else {
            SCToastUtil.showToast(this, "获取定位信息需开通此权限");
        }
    }

    /**
     * @desc 搜索地图中心周边的兴趣点
     */
    private void setLocation() {
        // Searches around tagLl, so it relies on a finished camera move having set it; type 1 is
        // only ever assigned in that callback.
        LatLonPoint mLocationPoint = new LatLonPoint(tagLl.latitude, tagLl.longitude);
        //keyword表示搜索字符串，
        //第二个参数表示poi搜索类型，二者选填其一，选用POITYPE_SHOPPING服务，需包含分类组合编码，可以"|"分割；
        //第三个参数表示poi搜索区域（空字符串代表全国）
        PoiSearch.Query query = new PoiSearch.Query("", "", "");
        query.setPageSize(10);//设置每页最多返回多少条poiitem
        PoiSearch poiSearch = new PoiSearch(this, query);
        poiSearch.setBound(new PoiSearch.SearchBound(mLocationPoint, 10 * 1000)); //设置周边搜索的中心点以及半径
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(final PoiResult result, final int rCode) {// 回参callback
                // A failed code or a null result returns early and keeps the old list. On success
                // the first POI sets cityCode and recentres the camera, and up to 10 POIs within
                // the 10 * 1000 radius replace the list, each using its snippet as the address.
                if (rCode != 1000 || result == null) {
                    return;
                }
                List<LocationInfo> locationInfos = new ArrayList<>();
                ArrayList<PoiItem> pois = result.getPois();
                // An empty POI list changes nothing, so cityCode keeps its previous value.
                if (pois.size() > 0) {
                    cityCode = pois.get(0).getCityCode();
                    aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(pois.get(0).getLatLonPoint().getLatitude(), pois.get(0).getLatLonPoint().getLongitude())));
                    for (PoiItem poiItem : pois) {
                        LocationInfo locationInfo = new LocationInfo();
                        locationInfo.setTitle(poiItem.getTitle());
                        locationInfo.setAddress(poiItem.getSnippet());
                        locationInfo.setLatitude(poiItem.getLatLonPoint().getLatitude());
                        locationInfo.setLongitude(poiItem.getLatLonPoint().getLongitude());
                        locationInfos.add(locationInfo);
                    }
                    adapter.setNewData(locationInfos);
                }
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int i) {

            }
        });
        poiSearch.searchPOIAsyn();
    }

    private void byCar() {
        // The start point comes from the stored address, latitude and longitude. If the stored
        // values are missing or not numbers, start stays null and the route starts from the
        // current location.
        Poi start = null;
        try {
            start = new Poi(PreferenceUtil.readStringValue(this, "address"), new LatLng(Double.valueOf(PreferenceUtil.readStringValue(this, "latitude")),
                    Double.valueOf(PreferenceUtil.readStringValue(this, "longitude"))), "");
        } catch (NumberFormatException e) {
        }
        // The destination is the place this screen was opened with: the intent's address text and
        // myLl, which in view mode holds the passed coordinates.
        Poi end = new Poi(addressInfo, myLl, "");
        // No waypoints are passed, and DRIVER selects a driving route; the callback below ignores
        // every event and supplies no custom views.
        AmapNaviParams callNavi = new AmapNaviParams(start, null, end, AmapNaviType.DRIVER);
        AmapNaviPage.getInstance().showRouteActivity(this, callNavi, new INaviInfoCallback() {
            @Override
            public void onInitNaviFailure() {

            }

            @Override
            public void onGetNavigationText(String s) {

            }

            @Override
            public void onLocationChange(AMapNaviLocation aMapNaviLocation) {

            }

            @Override
            public void onArriveDestination(boolean b) {

            }

            @Override
            public void onStartNavi(int i) {

            }

            @Override
            public void onCalculateRouteFailure(int i) {

            }

            @Override
            public void onReCalculateRoute(int i) {

            }

            @Override
            public void onArrivedWayPoint(int i) {

            }

            @Override
            public void onStopSpeaking() {

            }

            @Override
            public void onExitPage(int i) {

            }

            @Override
            public void onStrategyChanged(int i) {

            }

            @Override
            public View getCustomNaviView() {
                return null;
            }

            @Override
            public View getCustomNaviBottomView() {
                return null;
            }

            @Override
            public void onCalculateRouteSuccess(int[] ints) {

            }
        });
    }
}
