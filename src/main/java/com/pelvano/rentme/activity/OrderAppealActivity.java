/*
 * Lets a user file an appeal on an order: a required reason plus up to three images, each uploaded
 * as soon as it is picked. The list pics holds the uploaded urls followed by the addPics sentinel,
 * which the grid shows as the tile that opens the picker; tapping any other tile offers to delete
 * it. onActivityResult turns the picked photo into a file and runs mUpdateResults on the main
 * thread to upload it. submitAppeal strips the sentinel, joins the urls and sends them through the
 * customer or renter call chosen by orderTag.
 */
package com.pelvano.rentme.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.pelvano.rentme.R;
import com.pelvano.rentme.adapter.AppealImageAdapter;
import com.pelvano.rentme.dao.CollectionHelper;
import com.pelvano.rentme.dao.callback.CallBackHandler;
import com.pelvano.rentme.utils.ImagePath;
import com.pelvano.httplib.utils.SCToastUtil;
import com.pelvano.rentme.utils.UpLoadImage;
import com.pelvano.httplib.views.MyGridView;
import com.pelvano.rentme.window.ImagePW;
import com.pelvano.rentme.window.TextViewPW;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@ContentView(R.layout.ac_order_appeal)
public class OrderAppealActivity extends BaseActivity{
	@ViewInject(R.id.appeal_reason)
	EditText appealReason;
	@ViewInject(R.id.appeal_grid)
	MyGridView appealGrid;
	@ViewInject(R.id.header_title)
	TextView title;
	/**
	 * Sentinel kept last in pics while fewer than three images are held; it is never sent as an
	 * image.
	 */
	private String addPics="add_pics_ico";
	private List<String> pics=new ArrayList<String>();
	private AppealImageAdapter adapter;
	private int _position=-1;
	
	private File file=null;
	private int orderTag=0;
	private String number="";
	private String explainImages="";
	/**
	 * Created along with the activity, so on the main thread; runnables posted to it run there,
	 * which lets mUpdateResults show progress and update the adapter.
	 */
	private Handler cwjHandler = new Handler();
	private Runnable mUpdateResults = new Runnable() {
		@Override
		public void run() {
			startProgress(OrderAppealActivity.this);
			UpLoadImage.upload(OrderAppealActivity.this, file, file.getName(), new UpLoadImage.Back(){
				@Override
				public void back(String url) {
					cancleProgress();
					if(!url.equals("")){
						// The new url goes just before the sentinel, which is kept last. E.g. [u1,
						// add] becomes [u1, u2, add]; then a third url replaces the sentinel at
						// index 2, giving [u1, u2, u3] with no add tile, so at most three images
						// are held.
						if(pics.size()<3){
							pics.add(pics.size()-1, url);
						}else{
							pics.set(2, url);
						}
						adapter.setListData(pics);
					}else{
						SCToastUtil.showToast(context, "获取图片失败");
					}
				}
				
			});//上传图片并返回结果
		}
	};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ViewUtils.inject(this);
		PushAgent.getInstance(context).onAppStart();
		title.setText("申诉");
		orderTag=getIntent().getIntExtra("orderTag", 0);
		number=getIntent().getStringExtra("number");
		pics.add(addPics);
		adapter=new AppealImageAdapter(this,300.0F);
		appealGrid.setAdapter(adapter);
		adapter.setListData(pics);
		appealGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				if(adapter.getItem(position).equals(addPics)){
					new ImagePW(OrderAppealActivity.this, title, 0, 0, 0);
				}else{
					_position=position;
					new TextViewPW(OrderAppealActivity.this, title, "申诉图片", "是否删除图片？", new TextViewPW.CallBack() {
						
						@Override
						public void sureBack() {
							Iterator<String> iterator = pics.iterator();
							while (iterator.hasNext()) {
								String t =iterator.next();
								// Removes the first entry equal to the tapped one, so if the same
								// url appears twice the earlier copy goes.
								if(t.equals(pics.get(_position))){
									iterator.remove();
									break;
								}
							}
							//保留添加图片的入口
							if(!pics.contains(addPics)){
								pics.add(addPics);
							}
							adapter.setListData(pics);
						}
						
						@Override
						public void cancelBack() {
							
						}
					});
					
				}
			}
		});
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
	void back(View view){
		finish();
	}
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == RESULT_OK) {
			// Request code 1 takes the camera shot saved at ImagePW.path; 2 takes a gallery pick
			// whose uri ImagePath resolves to a file path.
			switch (requestCode) {
			case 1:
				file=new File(ImagePW.path);
				break;
			case 2:
				Uri uri = data.getData();
				String url = ImagePath.getPath(context, uri);
				file = new File(url);
				break;
			}
			// The worker thread only posts mUpdateResults back to cwjHandler, so the upload is
			// started from the main thread.
			new Thread(new Runnable() {
				@Override
				public void run() {
					cwjHandler.post(mUpdateResults);
				}
			}).start();
		}
	};
	
	@OnClick(R.id.submit_appeal)
	void submitAppeal(View view){
		if(TextUtils.equals(appealReason.getText().toString().trim(), "")){
	    	SCToastUtil.showToast(context, "请填写申诉原因");
		}else{
			// The sentinel must go before joining so it is not sent as an image url; a failed
			// submit puts it back.
			Iterator<String> iterator = pics.iterator();
			while (iterator.hasNext()) {
				String t =iterator.next();
				if(t.equals(addPics)){
					iterator.remove();
					break;
				}
			}
			// Joins urls with commas, e.g. [a, b, c] gives "a,b,c"; with no images explainImages
			// is "".
			explainImages="";
			if(pics.size()>0){
				explainImages=pics.get(0);
				if(pics.size()>1){
					for(int i=1;i<pics.size();i++){
						explainImages+=","+pics.get(i);
					}
				}
			}
			
			// orderTag 1 sends the customer appeal; any other value, including the default 0,
			// sends the renter appeal.
			if(orderTag==1){
				customerRefundExplain();
			}else{
				renterRefundExplain();
			}
		}
	}
	
	private void customerRefundExplain(){//客户提交申诉
		CollectionHelper.getInstance().getUserOrderDao().customerRefundExplain(userId, sessionId, number, appealReason.getText().toString().trim(), explainImages, new CallBackHandler(this) {
			
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				switch (msg.what) {
				case 1:
					SCToastUtil.showToast(context, "申诉已提交，请等待对方处理");
					setResult(2);
					finish();
					break;
				default:
					//未提交成功：放回添加图片的入口
					if(pics.size()<3) pics.add(addPics);
					adapter.setListData(pics);
					break;
				}
			}
		});
	}
	
	private void renterRefundExplain(){//租客申诉
		CollectionHelper.getInstance().getUserOrderDao().renterRefundExplain(userId, sessionId, number, appealReason.getText().toString().trim(), explainImages, new CallBackHandler(this) {
			
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				switch (msg.what) {
				case 1:
					SCToastUtil.showToast(context, "申诉已提交，请等待对方处理");
					setResult(2);
					finish();
					break;
				default:
					//未提交成功：放回添加图片的入口
					if(pics.size()<3) pics.add(addPics);
					adapter.setListData(pics);
					break;
				}
			}
		});
	}
}
