/*
 * Application setup that runs once per process. onCreate stores the instance, builds the shared
 * image loader, and fills the province short-name table. It also reads the version name and
 * creates the message map. It then registers push handlers that toast custom messages, build
 * notifications and open a screen when a notification's custom action is tapped. Other code reads
 * the static fields, which are empty or null until onCreate has run.
 */
package com.pelvano.rentme.application;

import android.app.Application;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Environment;
import android.os.Handler;
import android.support.v4.app.NotificationCompat;
import android.widget.Toast;

import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.cache.MD5FileNameGenerator;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;
import com.pelvano.rentme.R;
import com.pelvano.rentme.model.OneMessages;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RMApplication extends Application{
	/**
	 * Set in onCreate before the image loader is built, because initImageLoader passes it as the
	 * context.
	 */
	public static RMApplication rmApplication;
	public static BitmapUtils bitmapUtils;
	/**
	 * Maps full autonomous region and special administrative region names to their short forms.
	 * Names not listed here have no entry.
	 */
	public static Map<String, String> provinceNames = new HashMap<String, String>();
	/**
	 * Null until onCreate creates it.
	 */
	public static ConcurrentHashMap<String, OneMessages> AllMessageMapData;// 内存存放所有未读数据
	public static Map<String,Long> map; //内存存放正在下载的任务
	// 当前应用版本名
	public static String versionName;
	private PushAgent mPushAgent;
	
	@Override
	public void onCreate() {
		super.onCreate();
		DisplayUtils.init(getApplicationContext());
		// Must come before initImageLoader, which reads this field.
		rmApplication = this;
		// init image loader
		initImageLoader();	
		
		addProvinceShortNames();
		
		try {
			PackageInfo info = getApplicationContext().getPackageManager().
						                getPackageInfo(getPackageName(), 0);
			// Removes every "V", so "V1.2.0" becomes "1.2.0". If the package lookup fails,
			// versionName stays null.
			versionName = info.versionName.replace("V", "");

		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		// 存放消息的容器
        AllMessageMapData = new ConcurrentHashMap<String, OneMessages>();
        
		// 友盟统计调试模式
		MobclickAgent.setDebugMode(true);
		// 推送调试输出信息配置
		mPushAgent = PushAgent.getInstance(this);
		mPushAgent.setDebugMode(true);
		UmengMessageHandler messageHandler = new UmengMessageHandler() {
			/**
			 * 自定义消息的回调方法
			 * */
			@Override
			public void dealWithCustomMessage(final Context context, final UMessage msg) {
				// Posts to the main looper so the click tracking and the toast run on the main
				// thread.
				new Handler(getMainLooper()).post(new Runnable() {
				    @Override
					public void run() {
				        //自定义消息的点击统计
				        UTrack.getInstance(getApplicationContext()).trackMsgClick(msg);
						// 调用Toast来显示自定义消息
						Toast.makeText(context, msg.custom, Toast.LENGTH_LONG).show();
				    }
				});
			}
			
			@Override
			public Notification getNotification(Context context, UMessage msg) {
				// Only builder_id 1 gets this custom notification: sound, vibration and lights all
				// on through setDefaults(-1), cancelled on tap. Every other id uses the library's
				// default style.
				switch (msg.builder_id) {
				case 1:
					new NotificationCompat.Builder(context);
					NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context);  
					mBuilder.setContentTitle(msg.title).setContentText(msg.text)  
					.setTicker("您有未读消息").setWhen(System.currentTimeMillis()).setPriority(0).setAutoCancel(true)
			        .setOngoing(false).setDefaults(- 1).setSmallIcon(R.drawable.ic_launcher);  
					Notification mNotification = mBuilder.build();
					return mNotification;
				default:
					//其他builder_id使用默认通知样式
					return super.getNotification(context, msg);
				}
			}
		};
		mPushAgent.setMessageHandler(messageHandler);
		/**
		 * 自定义行为的回调处理：启动通知页面
		 * 启动Activity需添加Intent.FLAG_ACTIVITY_NEW_TASK
		 * */
		UmengNotificationClickHandler notificationClickHandler = new UmengNotificationClickHandler(){
			@Override
			public void dealWithCustomAction(Context context, UMessage msg) {
				try {
					Intent intent = null;
					// The target activity is found by class name at runtime. If no such class
					// exists, the stack trace is printed and nothing opens.
					intent = new Intent(context.getApplicationContext(), 
							Class.forName("com.easycity.manager.activity.InformActivity"));
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//必须加
					intent.putExtra("data", msg.custom);
					context.getApplicationContext().startActivity(intent);
				} catch (ClassNotFoundException e) {
					
					e.printStackTrace();
				}
			}
		};
		mPushAgent.setNotificationClickHandler(notificationClickHandler);
	}
	
	/**
	 * 初始化图片下载工具
	 */
	public static void initImageLoader() {
		// The memory cache gets a quarter of the maximum heap, so a 256 MB heap gives 64 MB.
		int maxMemory = (int) Runtime.getRuntime().maxMemory();
		int cacheSize = (int) maxMemory / 4;
		// An empty disk path comes back from getDiskCachePath when external storage is not
		// mounted.
		bitmapUtils = new com.lidroid.xutils.BitmapUtils(rmApplication, getDiskCachePath(), cacheSize);
		bitmapUtils.configDiskCacheEnabled(true);
		bitmapUtils.configDiskCacheFileNameGenerator(new MD5FileNameGenerator());
		bitmapUtils.configDefaultBitmapConfig(Bitmap.Config.RGB_565);
		bitmapUtils.configThreadPoolSize(3);
		bitmapUtils.configDefaultBitmapConfig(Bitmap.Config.RGB_565);
	}
	
	 /**
     * 获取SD卡中缓存目录，SD卡不可用时返回空字符串
     * 
     */
    public static String getDiskCachePath() {
        String dir = "";
    	String sdcardStatusString = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(sdcardStatusString)) {
		    String sdcardRoot = Environment.getExternalStorageDirectory().getAbsolutePath();
		    // The images directory sits under the external storage root and is created on first
		    // use.
		    File cacheFile = new File(sdcardRoot, "immanager/images");
		    if(!cacheFile.exists()){
				cacheFile.mkdirs();
			}
		    dir = cacheFile.getAbsolutePath();
        }
	    return dir;
    }
	 
	private void addProvinceShortNames() {
		provinceNames.put("内蒙古自治区", "内蒙古");
		provinceNames.put("广西壮族自治区", "广西");
		provinceNames.put("西藏自治区", "西藏");
		provinceNames.put("宁夏回族自治区", "宁夏");
		provinceNames.put("新疆维吾尔自治区", "新疆");
		provinceNames.put("香港特别行政区", "香港");
		provinceNames.put("澳门特别行政区", "澳门");
	}
	
	/**
	 * Plays the bundled message sound through a new player on each call.
	 */
	public static void appSound(Context context){
		MediaPlayer mPlayer = MediaPlayer.create(context, R.raw.msn);
		try {  
			if (mPlayer != null) {  
				// create returns a player that is already prepared. stop followed by prepare
				// brings it back to the prepared state before start.
				mPlayer.stop(); 
			}  
				mPlayer.prepare();  
				// Each player releases itself when playback ends, so repeated calls do not keep
				// players alive.
				mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
					@Override
					public void onCompletion(MediaPlayer mp) {
						mp.release();
					}
				});
				mPlayer.start();  
		} catch (IllegalStateException e) {  
				e.printStackTrace();  
				// On failure the player is released at once, since the completion listener would
				// never fire.
				mPlayer.release();
		} catch (IOException e) {  
				e.printStackTrace();  
				mPlayer.release();
			}  
	}
}
