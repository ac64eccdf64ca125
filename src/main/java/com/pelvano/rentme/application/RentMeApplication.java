/*
 * Sets up process-wide services when the application starts: an image loader with memory and disk
 * caches, a table of short names for regions, one wrapper per app database, and push-message
 * handlers. Everything is exposed through public static fields that stay null or empty until
 * onCreate has run, so other code may read them only after the application object exists. onCreate
 * assigns rentMeApplication before calling initImageLoader, because the loader is built with that
 * instance as its context.
 */
package com.pelvano.rentme.application;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Handler;
import android.support.v4.app.NotificationCompat;
import android.widget.RemoteViews;
import android.widget.Toast;

import com.baidu.frontia.FrontiaApplication;
import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.cache.MD5FileNameGenerator;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;
import com.pelvano.rentme.R;
import com.pelvano.rentme.db.CityDb;
import com.pelvano.rentme.db.MineInfoDb;
import com.pelvano.rentme.db.PhotoDbManager;
import com.pelvano.rentme.db.ProvinceDb;
import com.pelvano.rentme.db.RentInfoDb;
import com.pelvano.rentme.db.UserMemberDb;
import com.pelvano.rentme.db.UserRentDb;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class RentMeApplication extends FrontiaApplication{
	
	/**
	 * Null until initImageLoader runs; calling it again replaces the loader with a new one.
	 */
	public static BitmapUtils bitmapUtils;
	/** 省份中文和缩写的Map */
	public static Map<String, String> provinceNames = new HashMap<String, String>();
	public static RentMeApplication rentMeApplication;
	
	public static Map<String,Long> map;
	
	public static CityDb cityDb;  //城市数据库
	public static ProvinceDb provinceDb;  //省份数据库
	public static MineInfoDb mineInfoDb;  //我发布的招租
	public static RentInfoDb rentInfoDb;  //招租信息数据库
	public static UserMemberDb userMemberDb; //用户会员表
	public static UserRentDb userRentDb ;  //用户招租表
	public static PhotoDbManager photoDbManager;  //我的相册
	
	@Override
	public void onCreate() {
		super.onCreate();
		
		DisplayUtils.init(getApplicationContext());
		
		// Must come before initImageLoader, which passes this static reference to BitmapUtils and
		// would otherwise get null.
		rentMeApplication=this;
		//初始化图片加载器
		initImageLoader();
		//省份简称
		addProvinceShortNames();
		
		
		cityDb= new CityDb(getApplicationContext());
		provinceDb= new ProvinceDb(getApplicationContext());
		mineInfoDb = new MineInfoDb(getApplicationContext());
		rentInfoDb = new RentInfoDb(getApplicationContext());
		photoDbManager = new PhotoDbManager(getApplicationContext());
		userMemberDb = new UserMemberDb(getApplicationContext());
		userRentDb = new UserRentDb(getApplicationContext());
		
		
		
		mPushAgent = PushAgent.getInstance(this);
        mPushAgent.setDebugMode(true);
        UmengMessageHandler messageHandler = new UmengMessageHandler(){
            @Override
            public void dealWithCustomMessage( final Context context, final UMessage msg ) {
                // Posts to the main looper so the click tracking and the Toast run on the UI
                // thread, whatever thread delivered the message.
                new Handler( getMainLooper() ).post( new Runnable() {

                    @Override
                    public void run() {
                        UTrack.getInstance( getApplicationContext() ).trackMsgClick( msg );
                        Toast.makeText( context, msg.custom, Toast.LENGTH_LONG ).show();

                    }
                });
            }

            @Override
            public Notification getNotification( Context context,
                    UMessage msg ) {
                // Only builder_id 1 gets the custom layout with title, text and both icons; every
                // other id falls through to the handler's default notification.
                switch( msg.builder_id ) {
                    case 1:
                        NotificationCompat.Builder builder = new NotificationCompat.Builder( context );
                        RemoteViews myNotificationView = new RemoteViews( context.getPackageName(),
                                R.layout.notification_view );
                        myNotificationView.setTextViewText( R.id.notification_title, msg.title );
                        myNotificationView.setTextViewText( R.id.notification_text, msg.text );
                        myNotificationView.setImageViewBitmap( R.id.notification_large_icon,
                                getLargeIcon( context, msg ) );
                        myNotificationView.setImageViewResource( R.id.notification_small_icon,
                                getSmallIconId( context, msg ) );
                        builder.setContent( myNotificationView );
                        // Auto-cancel removes the notification from the tray once the user taps
                        // it.
                        builder.setAutoCancel( true );

                        Notification mNotification = builder.build();
                        // 显式设置自定义的RemoteViews
                        mNotification.contentView = myNotificationView;
                        return mNotification;
                    default:
                        // 其他builder_id使用默认通知样式
                        return super.getNotification( context, msg );
                }
            }

        };

        mPushAgent.setMessageHandler( messageHandler );
        

        UmengNotificationClickHandler notificationClickHandler = new UmengNotificationClickHandler() {

            @Override
            public void dealWithCustomAction( Context context, UMessage msg ) {
                try {
					// The target activity is looked up by name at runtime; if no such class
					// exists, the exception is printed and nothing opens.
					Intent intent = new Intent( context.getApplicationContext(),
					        Class.forName( "com.easycity.manager.activity.InformActivity" ) );
					// NEW_TASK is needed because the activity is started from the application
					// context rather than from an activity.
					intent.addFlags( Intent.FLAG_ACTIVITY_NEW_TASK );
					intent.putExtra( "data", msg.custom );
					context.getApplicationContext().startActivity( intent );
				} catch ( ClassNotFoundException e ) {
					e.printStackTrace();
				}
            }

        };
        

        mPushAgent.setNotificationClickHandler( notificationClickHandler );
	}
	

	public static void initImageLoader() {
		// The memory cache gets a quarter of the heap limit; for example, a 256 MB maxMemory gives
		// a 64 MB cache.
		int memoryCacheSize = (int) Runtime.getRuntime().maxMemory();
		memoryCacheSize /= 4;
		bitmapUtils = new BitmapUtils(rentMeApplication, getDiskCachePath(),
				memoryCacheSize);

		bitmapUtils.configDiskCacheEnabled(true);
		bitmapUtils
				.configDiskCacheFileNameGenerator(new MD5FileNameGenerator());
		bitmapUtils.configDefaultBitmapConfig(Bitmap.Config.RGB_565);
		// Three worker threads load images, with the disk cache file names derived from MD5 hashes
		// and bitmaps decoded as RGB_565.
		bitmapUtils.configThreadPoolSize(3);
		bitmapUtils.configDefaultBitmapConfig(Bitmap.Config.RGB_565);

	}

	/**
	 * 获取图片的硬盘缓存路径
	 * 
	 * @return 缓存目录路径，外部存储不可用时为空字符串
	 */
	public static String getDiskCachePath() {
		String cachePath = "";
		if (Environment.MEDIA_MOUNTED.equals(Environment
				.getExternalStorageState())) {
			// The cache lives in a fixed folder under the external storage root and is created on
			// first use; the result of mkdirs is not checked.
			File externalCacheDir = new File(Environment
					.getExternalStorageDirectory().getAbsolutePath(),
					"immanager/images");
			if (!externalCacheDir.exists()) {
				externalCacheDir.mkdirs();
			}
			cachePath = externalCacheDir.getAbsolutePath();
		}
		return cachePath;
	}
	
	
	  /**
     * 添加省份简称
     */
    private void addProvinceShortNames(){
        // Only these seven regions have entries; for any other name a lookup returns null, so
        // callers must fall back to the full name.
        provinceNames.put( "内蒙古自治区", "内蒙古" );
        provinceNames.put( "广西壮族自治区", "广西" );
        provinceNames.put( "西藏自治区", "西藏" );
        provinceNames.put( "宁夏回族自治区", "宁夏" );
        provinceNames.put( "新疆维吾尔自治区", "新疆" );
        provinceNames.put( "香港特别行政区", "香港" );
        provinceNames.put( "澳门特别行政区", "澳门" );
    }
    
	  /**
	   * Set in onCreate and configured there with both the message handler and the notification
	   * click handler.
	   */
	  private PushAgent mPushAgent;
    
	

}
