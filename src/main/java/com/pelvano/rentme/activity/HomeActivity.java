/*
 * Home screen that shows a paged, filterable list of people offered for rent, with an ad banner
 * and a category grid in the list header. onCreate sets up push, update checks and a "setTop"
 * receiver; on first run it imports cities from an XML asset on a worker thread before showCity
 * starts location. The location callback, the category grid, the filter popup and the city picker
 * each change the shared search state (keyWord, cityId, sex, minAge, maxAge, pageNo, idSet,
 * searchRents) and then call searchRent. Worker code reaches the UI only through mHandler: message
 * 0 runs showCity and message 1 reloads from page 1.
 */
package com.pelvano.rentme.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.igexin.sdk.PushManager;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.bitmap.PauseOnScrollListener;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.sso.UMSsoHandler;
import com.umeng.update.UmengUpdateAgent;
import com.pelvano.rentme.R;
import com.pelvano.rentme.adapter.HomeTypeAdapter;
import com.pelvano.rentme.adapter.SearchRentAdapter;
import com.pelvano.rentme.application.RMApplication;
import com.pelvano.rentme.config.GlobalConfig;
import com.pelvano.rentme.dao.CollectionHelper;
import com.pelvano.rentme.dao.callback.CallBackHandler;
import com.pelvano.rentme.db.CityDb;
import com.pelvano.rentme.db.ProvinceDb;
import com.pelvano.rentme.model.City;
import com.pelvano.rentme.model.Province;
import com.pelvano.rentme.model.SearchRent;
import com.pelvano.rentme.model.ShareItem;
import com.pelvano.rentme.response.AppAdResponse;
import com.pelvano.rentme.response.SearchRentResponse;
import com.pelvano.rentme.response.ServiceMoneyResponse;
import com.pelvano.rentme.response.ShareResponse;
import com.pelvano.rentme.utils.AutoAd;
import com.pelvano.rentme.utils.MyLocationListener;
import com.pelvano.httplib.utils.PreferenceUtil;
import com.pelvano.httplib.utils.SCToastUtil;
import com.pelvano.httplib.utils.ViewHolder;
import com.pelvano.rentme.views.DropDownListView;
import com.pelvano.httplib.views.MyGridView;
import com.pelvano.rentme.window.SelsectPW;
import com.pelvano.rentme.window.SharePW;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * 首页
 */
@ContentView(R.layout.ac_home)
public class HomeActivity extends BaseActivity {
	
	
	/**
	 * Its text is also passed to the filter popup and used in the share title, so it must hold the
	 * short city name.
	 */
	@ViewInject(R.id.select_city)
	TextView cityName;//城市
	
	@ViewInject(R.id.head_relative)
	RelativeLayout headRelative;//头部整个的布局
	
	@ViewInject(R.id.head_arrow)
	ImageView headArrow;//点击事件
	
	private RelativeLayout adsRelative;//广告布局
	
	private ViewPager viewpager;//广告ViewPager
	
	private LinearLayout layout;//广告的圆点
	
	private MyGridView typeGrid;//型号的griview

	@ViewInject(R.id.search_list)
	DropDownListView searchList;//listview
	
	@ViewInject(R.id.city_no_data)
	ImageView cityNoData;//当前城市无人出租
	
	/**
	 * Created only when the ad request returns at least one ad.
	 */
	private AutoAd autoAd;

	private LocationClient mLocationClient;//百度地图的工具类
	private MyLocationListener myLocationListener;//百度地图文件 
	
	private HomeTypeAdapter typeAdapter;
	//八个type型号图标的数组
	private Integer[]  res ={R.drawable.home_yue,
			R.drawable.home_guang,R.drawable.home_ju,
			R.drawable.home_you,R.drawable.home_dong,
			R.drawable.home_chang,R.drawable.home_movie,
			R.drawable.home_all};
	
	//八个type型号的数组
	private String[] names = { "约饭","陪逛街","聚会",
			"伴游","一起运动","陪唱歌","看电影","全部分类"};
	
	private SearchRentAdapter adapter;//listview的适配器
	
	private List<SearchRent> searchRents = new ArrayList<SearchRent>();// 搜索到的姑娘列表
	
	/**
	 * Indexed by category grid position, so its order must match names and res; the last entry is
	 * turned into an empty keyword, meaning no keyword filter.
	 */
	private String keyWords[] = {"吃饭", "逛街", "聚会", "旅游", "运动", "唱歌","看电影","全部分类"};//各分类对应的搜索关键字
	
	/**
	 * 0 means nationwide; both the location callback and a "全国" pick from the city screen set it
	 * to 0. It is also part of the share URL.
	 */
	private  long cityId = 0; // 当前所在城市的ID
	
	private String keyWord = ""; // 搜索关键字
	
	/**
	 * User IDs already in searchRents, so rows repeated across pages are skipped; it must be
	 * cleared whenever searchRents is cleared or paging restarts at 1.
	 */
	private Set<Long> idSet = new HashSet<Long>(); // 去重Set集合
	
	private int sex = -1; // 搜索的性别，-1表示不限
	
	private int minAge = 0; // 最小年龄，可以从0岁开始搜索
	
	private int maxAge = 100; // 最大年龄，可以到100岁结束搜索
	
	/**
	 * One-based; raised when the list is scrolled to its end, and lowered again when a page comes
	 * back empty.
	 */
	private int pageNo = 1; // 页码数
	
	private SetTopReceiver setTopReceiver;
	
	/*
	 * 下拉
	 */
	private DropDownListView.OnRefreshListener onRefreshListener = new DropDownListView.OnRefreshListener() {
		
		// Waits one second on a background thread, then posts message 1 so mHandler reloads from
		// page 1; onPostExecute ends the pull animation.
		@Override
		public void onRefresh() {
			// 下拉刷新
			new AsyncTask<Void, Void, Void>() {

				@Override
				protected Void doInBackground(Void... params) {
					try {
						Thread.sleep(1000);
					} catch (Exception e) {
						e.printStackTrace();
					}
					// mHandler was created on the main thread, so handling this message touches
					// views on the UI thread, not this worker.
					mHandler.sendEmptyMessage(1);
					return null;
				}

				protected void onPostExecute(Void result) {
					
					searchList.onRefreshComplete();// 调用刷新完成方法，恢复正常的View样式
					
				};
			}.execute(null, null, null);
		}
	};
	
	
	/**
	 * Dismisses any progress dialog first, because message 0 follows the city import that onCreate
	 * started with a progress dialog.
	 */
	private Handler mHandler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			cancleProgress();
			switch (msg.what) {
			case 0:
				showCity();
				break;
			case 1:
				searchFirstRent();
				break;
			default:
				break;
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before any @ViewInject field, such as cityNoData below, is used.
		ViewUtils.inject(this);
		//UMENG更新
		UmengUpdateAgent.setUpdateOnlyWifi(false);
		UmengUpdateAgent.update(this);
		
		//个推
		PushManager.getInstance().initialize(getApplicationContext());
		
		//友盟推送
		PushAgent.getInstance(context).onAppStart();
		PushAgent mPushAgent = PushAgent.getInstance(context);
		mPushAgent.enable();

		setTopReceiver = new SetTopReceiver();
		// Any "setTop" broadcast reloads the list from page 1; it is unregistered in onDestroy.
		registerReceiver(setTopReceiver, new IntentFilter("setTop"));
		
		if (Build.VERSION.SDK_INT >= 19) {
			setTranslucentStatus(true);
		}
		ViewGroup.LayoutParams para;
		para = cityNoData.getLayoutParams();
		// The empty-state image is sized from screen width W; for W = 1080 this gives about 236 by
		// 318 pixels, truncated by the int cast.
		para.height = (int) (W * 0.21851853f);
		para.width = (int) (W * 0.29444444f);
		cityNoData.setLayoutParams(para);

		// An empty city table means the asset has not been imported yet. Parsing runs off the main
		// thread and ends by posting message 0, which calls showCity.
		if (CityDb.getInstance(context).getCities().size() == 0) {
			startProgress(this);
			new Thread(new Runnable() {

				@Override
				public void run() {
					// Returns null if the asset cannot be opened; getCity catches the resulting
					// failure and still posts message 0.
					InputStream in = getFromAssets();
					try {
						getCity(in);
					} finally {
						if (in != null) {
							try {
								in.close();
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					}
				}
			}).start();
		} else {
			showCity();
		}

		// Runs without waiting for the city import, so the list, ads and fee request start right
		// away.
		addView();
	}
	
	/**
	 * 广场v布局
	 */
	private void addView() {

		// Inflated as a list header so the banner and category grid scroll with the results.
		View view = LayoutInflater.from(context).inflate(
				R.layout.ac_home_type, null);

		typeGrid = (MyGridView) ViewHolder.get(view, R.id.home_type_grid);
		viewpager = (ViewPager) ViewHolder.get(view, R.id.home_viewpager);
		layout = (LinearLayout) ViewHolder.get(view, R.id.home_ads_add_pic);
		
		adsRelative = (RelativeLayout) ViewHolder.get(view, R.id.ads_relative);
		typeAdapter = new HomeTypeAdapter(context, Arrays.asList(names));
		typeAdapter.setListData(Arrays.asList(res));
		typeGrid.setAdapter(typeAdapter);
		
		typeGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				
				// A category pick keeps the current city, sex and age filters, but restarts paging
				// and de-duplication with the new keyword.
				searchRents.clear();
				adapter.setListData(searchRents);

				keyWord = keyWords[position];
				if(keyWord.equals("全部分类")){
					keyWord = "";
				}
				idSet.clear();
				pageNo = 1;
				searchRent();
			}
		});

		// Added before setAdapter, which older Android list views require for header views.
		searchList.addHeaderView(view);
		adapter = new SearchRentAdapter(this);
		searchList.setAdapter(adapter);

		searchList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The code treats the first two positions as header rows: position 5 maps to item
				// 3, while positions 0 and 1 pass through unchanged.
				int index = position;
				if (position > 1) {
					index = position - 2;
				}
				Map<String, String> maps = new HashMap<String, String>();
				maps.put("广场", "1");
				// Counts one "appoint" event tagged as coming from this screen.
				MobclickAgent.onEventValue(context, "appoint", maps, 1);
				SearchRent item = adapter.getItem(index);
				Intent intent = new Intent(context,
						AppointmentInfoActivity.class);
				intent.putExtra("otherUserId", item.userId);
				intent.putExtra("showLink", 0);
				startActivity(intent);
			}
		});

		searchList
				.setOnScrollListener(new PauseOnScrollListener(
						RMApplication.bitmapUtils, false, true,
						new AbsListView.OnScrollListener() {
							
							private int lastItem;

							@Override
							public void onScrollStateChanged(
									AbsListView view,
									int scrollState) {
								// lastItem includes the two header rows, so with 20 loaded rows it
								// reaches 22 when the last row is visible. Stopping the scroll
								// there requests the next page.
								if (lastItem - 2 == adapter.getCount()
										&& scrollState == SCROLL_STATE_IDLE) {
									// 如果滚动到最后一行
									pageNo = pageNo + 1;
									searchRent();
								}
							}

							@Override
							public void onScroll(AbsListView view,
									int firstVisibleItem,
									int visibleItemCount,
									int totalItemCount) {
								lastItem = firstVisibleItem
										+ visibleItemCount;
								// Pull-to-refresh is allowed only while the list is at its very
								// top.
								if(firstVisibleItem == 0){
									searchList.isRefreshable = true;
								}else{
									searchList.isRefreshable = false;
								}
							}
						})
				);
		
		searchList.setonRefreshListener(onRefreshListener);
		
		appIndex(); // 获取广告
		staticCommonInfo(); // 获取服务费
	}
	
	/**
	 * 统计常用信息
	 */
	private void staticCommonInfo() {
		CollectionHelper.getInstance().getManagerDao()
		.staticCommonInfo(new CallBackHandler(context) {

			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);

				switch (msg.what) {
				case 1:
					// 服务费
					ServiceMoneyResponse response = (ServiceMoneyResponse) msg.obj;
					// Stores the service fee as a string preference under "serviceMoney" for other
					// screens to read.
					PreferenceUtil.saveStringValue(context, "serviceMoney",String.valueOf(response.result));
					break;
				default:
					break;
				}
			}

		});
	}
	
	/**
	 * 获取广告
	 */
	private void appIndex() {
		CollectionHelper.getInstance().getManagerDao()
				.appIndex(new CallBackHandler(context) {

					@Override
					public void handleMessage(Message msg) {
						super.handleMessage(msg);

						switch (msg.what) {
						case 1:

							AppAdResponse response = (AppAdResponse) msg.obj;

							// On success with no ads, the banner's visibility is left as it is.
							// The pager height keeps a 960:300 ratio, e.g. W = 1080 gives
							// 1080*300/960 = 337.
							if (response.result.size() != 0) {
								adsRelative.setVisibility(View.VISIBLE);
								ViewGroup.LayoutParams para = viewpager
										.getLayoutParams();
								para.width = W;
								para.height = W * 300/960 ;
								viewpager.setLayoutParams(para);
								autoAd = new AutoAd(context, viewpager);
								autoAd.adForClass(response.result);
								autoAd.showCircle(layout);
							}
							
							break;
						case -1:
							adsRelative.setVisibility(View.GONE);
							break;
						default:
							break;
						}
					}

				});
	}
	
	private void showCity() {
		// 百度地图
		mLocationClient = new LocationClient(context);
		myLocationListener = new MyLocationListener(context,
				new MyLocationListener.LocationBack() {
					@Override
					public void Location(BDLocation location) {
						
						// The located city is not used: the title always becomes "全国" and cityId
						// 0. Only the coordinates are kept, for upLocation.
						String shortName = "全国";
						
						cityName.setText(shortName);

						PreferenceUtil.saveStringValue(context,
								"shortCityName", shortName);
						PreferenceUtil.saveStringValue(context, "longitude", String.valueOf(location.getLongitude()));
						PreferenceUtil.saveStringValue(context, "latitude", String.valueOf(location.getLatitude()));
						
						// 设置全国的ID
						cityId = 0;
						PreferenceUtil.saveLongValue(context, "cityId",
								cityId);

						idSet.clear();
						pageNo = 1;

						searchRent();
						
						// Coordinates are uploaded only for a logged-in user (preference flag 1).
						if(PreferenceUtil.readIntValue(context, "isLogin") == 1){
							upLocation();
						}
						

					}
				});
		// The listener is registered before getLocation starts the client, so the first fix is
		// delivered.
		mLocationClient.registerLocationListener(myLocationListener); // 注册监听函数
		
		getLocation();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
		// 重置finishAll标记
		PreferenceUtil.saveIntValue(context, "finishAll", 0);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}
	
	/**
	 * 
	 * 上传坐标
	 */
	private void upLocation() {
		// Reads the user, session and the coordinates saved by the location callback from
		// preferences, so it must run after they are stored; the reply is ignored.
		CollectionHelper.getInstance().getManagerDao()
				.upCoordinate(PreferenceUtil.readLongValue(context, "userId"),
						PreferenceUtil.readStringValue(context, "sessionId"),
						PreferenceUtil.readStringValue(context, "longitude"),
						PreferenceUtil.readStringValue(context, "latitude"),
						new CallBackHandler(context) {
					
					@Override
					public void handleMessage(Message msg) {
						super.handleMessage(msg);
						
						switch (msg.what) {
						case 1:
																	
							break;
						default:
							break;
						}
					}
					
				});
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Null if showCity never ran, for example while the first city import is still in
		// progress.
		if (mLocationClient != null) {
			mLocationClient.stop();
		}
		mController.getConfig().cleanListeners();
		// Cleared after unregistering so the receiver is never unregistered twice.
		if (setTopReceiver != null) {
			unregisterReceiver(setTopReceiver);
			setTopReceiver = null;
		}
	}

	/**
	 * 第一次进入搜索出租
	 */
	private void searchFirstRent() {
		// Keeps keyword, city and filters, resetting only the loaded rows, the de-duplication set
		// and the page.
		searchRents.clear();
		idSet.clear();
		adapter.setListData(searchRents);
		pageNo = 1;
		searchRent();
	}
	
	/**
	 * 搜索出租
	 */
	private void searchRent() {

		// Each call fetches the single page pageNo with the current filters, and results are
		// appended to searchRents rather than replacing it.
		cityNoData.setVisibility(View.GONE);
		startProgress(HomeActivity.this);
		CollectionHelper.getInstance().getSimpleRentDao()
				.search(pageNo, keyWord,cityId, sex, minAge, maxAge, new CallBackHandler(HomeActivity.this) {

					@Override
					public void handleMessage(Message msg) {
						super.handleMessage(msg);
						cancleProgress();
						switch (msg.what) {
						case 1:

							SearchRentResponse response = (SearchRentResponse) msg.obj;

							// Ends a pull-to-refresh that may have started this load.
							searchList.onRefreshComplete();

							if (response.result.size() > 0) {
								for (SearchRent searchRent : response.result) {

									// Only users not already listed are appended, so overlapping
									// pages add nothing twice.
									if (!idSet.contains(searchRent.userId)) {
										idSet.add(searchRent.userId);
										searchRents.add(searchRent);
									}
								}
								adapter.setListData(searchRents);
							} else {
								// An empty page steps pageNo back, so the next scroll to the end
								// asks for the same page again: an empty page 3 leaves pageNo at
								// 2.
								if (pageNo > 1) {
									pageNo = pageNo - 1;
								}
							}
							break;
						case -1:

							// The empty-state image and toast appear only when nothing is listed;
							// a failed later page keeps the rows already shown.
							if (searchRents.size() == 0) {
								cityNoData.setVisibility(View.VISIBLE);
								SCToastUtil.showToast(context,
										"当前城市无人出租，马上出租自己吧！");
							}
							break;
						default:
							break;
						}
					}
				});

	}

	/**
	 * 选择城市
	 * @param view
	 */
	@OnClick(R.id.select_city)
	void selectCity(View view) {
		Intent intent = new Intent(context, CityActivity.class);
		// Request code 1; the chosen city comes back in onActivityResult with result code 1.
		startActivityForResult(intent, 1);
	}
	
	/**
	 * 搜索
	 * @param view
	 */
	@OnClick(R.id.head_search)
	void headerSearch(View view) {
		Intent intent = new Intent(context, SearchActivity.class);
		startActivity(intent);
	}
	
	/**
	 * 搜索过滤器
	 * @param view
	 */
	@OnClick(R.id.head_arrow)
	void arrowLinear(View view) {
		// The popup is prefilled with the current city and filters; back() stores the new filters
		// and reloads from page 1.
		new SelsectPW(this, headRelative, cityName.getText().toString(), sex, minAge, maxAge, new SelsectPW.SelectBack() {

			@Override
			public void back(int sexSelect, int minAgeSelect, int maxAgeSelect) {
																//进行类型的筛选
				sex = sexSelect;
				minAge = minAgeSelect;
				maxAge = maxAgeSelect;
				
				searchFirstRent();
			}

			@Override
			public void selectCity() {
				Intent intent = new Intent(context, CityActivity.class);
				startActivityForResult(intent, 1);
			}
		});
	}
	
	/**
	 * 分享APP
	 * @param view
	 */
	@OnClick(R.id.share_app)
	void shareApp(View view) {
		// Built from the current cityId, so a nationwide view shares "city/0.html".
		String sharedUrl = GlobalConfig.SERVER_URL + "city/"
				+ cityId + ".html";
		String sharedName = cityName.getText().toString()
				+ "||今日可租的美女和帅哥";
		String content = "租个TA陪您看电影、吃饭、逛街、约会等等...！当然，您也可以出租自己啦！";
		UMImage umImage = new UMImage(context, BitmapFactory.decodeResource(
				getResources(), R.drawable.share_app_logo));
		new SharePW(this, cityName, umImage, sharedName, content, sharedUrl);

	}
	
	/**
	 * 获取定位
	 */
	private void getLocation() {
		LocationClientOption option = new LocationClientOption();

		option.setOpenGps(true);// 打开gps
		option.setCoorType("bd09ll"); // 设置坐标类型
		option.setScanSpan(1000 * 60 * 60 * 24);
		// 设置扫描间隔，单位是毫秒 当<1000(1s)时，不使用GPS
		option.setIsNeedAddress(true);
		mLocationClient.setLocOption(option);
		mLocationClient.start();
	}
	
	/**
	 * 获取assets中的城市
	 */
	private InputStream getFromAssets() {
		InputStream inputReader = null;
		// The city list ships as an asset named ycscity.xml.
		try { // xml放在assets文件夹里面，以后直接改文件就行
			inputReader = getResources().getAssets().open(
					"ycscity.xml");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return inputReader;
	}

	/**
	 * 解析assets中的城市并存入数据库
	 */
	private void getCity(InputStream in) {
		try {
			XmlPullParserFactory pullParserFactory;
			pullParserFactory = XmlPullParserFactory.newInstance();
			pullParserFactory.setNamespaceAware(true);
			XmlPullParser xpp = pullParserFactory.newPullParser();
			xpp.setInput(in, "UTF-8");
			int evtType = xpp.getEventType();
			City city = null;
			Province province=null;

			while (evtType != XmlPullParser.END_DOCUMENT) {

				String tag;
				switch (evtType) {
				case XmlPullParser.START_TAG:
					tag = xpp.getName();

					// Each RECORD start creates a new city and province, which the child tags
					// below fill in, so those tags are expected only inside a RECORD.
					if ("RECORD".equals(tag)) {
						city = new City();
						province=new Province();

					}
					if ("id".equals(tag)) {
						city.cityId = xpp.nextText();
					}
					if ("cityName".equals(tag)) {
						city.cityName = xpp.nextText();

					}
					if ("shortCityName".equals(tag)) {
						city.shortCityName = xpp.nextText();

					}
					if ("forshort".equals(tag)) {
						city.forshort = xpp.nextText();

					}
					// The province name is stored on the city as well, so each saved city carries
					// its province name.
					if ("province".equals(tag)) {
						province.provinceName=xpp.nextText();
						city.provinceName=province.provinceName;
					}
					if ("provinceid".equals(tag)) {
						province.provinceId=xpp.nextText();

					}
					if ("isHot".equals(tag)) {
						city.isHot = xpp.nextText();
					}
					break;

				case XmlPullParser.END_TAG:
					tag = xpp.getName();
					if ("RECORD".equals(tag)) {
						// Both objects are saved only when the RECORD closes, after all its child
						// tags have been read.
						CityDb.getInstance(context).saveCity(city);
						ProvinceDb.getInstance(context).saveProvince(province);
					}
					break;
				}

				// nextText leaves the parser on a child's END_TAG, so this call moves past it, and
				// only RECORD end tags trigger a save.
				evtType = xpp.next();

			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		cancleProgress();

		// Posted even if parsing threw, so showCity and location still start after a failed
		// import.
		Message msg = new Message();
		msg.what = 0;
		mHandler.sendMessage(msg);
	}

	/**
	 * 收到置顶广播后重新搜索
	 */
	private class SetTopReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			// Reloads from page 1 with the current keyword, city and filters.
			searchFirstRent();
		}
	}
	
	/**
	 * 分享
	 */
	public void share(final SearchRent item) {
		// Fetches the share text template from the server, then fills it in with this item's data.
		CollectionHelper.getInstance().getManagerDao()
				.memberInfoConf(new CallBackHandler(this) {

					@Override
					public void handleMessage(Message msg) {
						super.handleMessage(msg);

						switch (msg.what) {

						case 1:
							// 获取分享内容成功
							ShareResponse memberInfoConfResponse = (ShareResponse) msg.obj;

							ShareItem shareItem = memberInfoConfResponse.result;
							String sharedUrl = GlobalConfig.SERVER_URL
									+ "render/" + item.userId
									+ ".html?sharetextId="
									+ shareItem.sharetextId;
							// Replaces the {userId}, {nick} and {price} placeholders in the server
							// text with this person's values.
							String sharedName = shareItem.text.replace(
									"{userId}", String.valueOf(item.userId));
							sharedName = sharedName.replace("{nick}",
									item.nick);
							sharedName = sharedName.replace("{price}",
									item.price);
							String content = "暂无出租服务";
							// serviceTags is assumed to be wrapped and separated by '#': "#吃饭#逛街#"
							// becomes "吃饭,逛街". serviceScope is used only when there are no tags,
							// and the default text only when both are empty.
							if (!item.serviceTags.equals("")) {
								content = item.serviceTags.substring(1,
										item.serviceTags.length() - 1);
								content = "出租范围：" + content.replace("#", ",");
							} else if (!item.serviceScope.equals("")) {
								content = "出租范围：" + item.serviceScope;
							}
							UMImage umImage = new UMImage(context, item.singleImage);
							new SharePW(HomeActivity.this, cityName, umImage,
									sharedName, content, sharedUrl);
							break;
						default:
							break;
						}
					}

				});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		
		// Result code 1 means a city was picked: "全国" maps to 0, and any other short name is
		// looked up in CityDb. The keyword, filters, list and paging are all reset before the new
		// search.
		if(resultCode == 1 ){
			cityName.setText(data.getStringExtra("shortCityName"));
			
			PreferenceUtil.saveStringValue(context, "shortCityName", data.getStringExtra("shortCityName"));
			if(data.getStringExtra("shortCityName").equals("全国")){
				cityId = 0;
			}else{
				cityId = Long.valueOf(CityDb.getInstance(context).getCityId(data.getStringExtra("shortCityName")));
			}
			
			PreferenceUtil.saveLongValue(context, "cityId", cityId);
			
			keyWord = "";
			searchRents.clear();
			adapter.setListData(searchRents);
			idSet.clear();
			sex = -1;
			minAge = 0;
			maxAge = 100;
			pageNo = 1;
			searchRent();

		}else{
			// Any other result goes to the base class and to the social SSO handler registered for
			// this request code, if there is one.
			super.onActivityResult(requestCode, resultCode, data);
			UMSsoHandler ssoHandler = mController.getConfig().getSsoHandler(requestCode);
			if(ssoHandler != null){
			   ssoHandler.authorizeCallBack(requestCode, resultCode, data);
			}
		}
	}
}
