/*
 * Lists the user's addresses through UserAddrAdapter. When the "finish" extra is 0 or absent, the
 * list also acts as a picker: tapping a row returns that address with result code 2 and closes.
 * Adding an address or editing one (itemEdit) opens ModifyAddrActivity with request code 3, and
 * the list reloads when a screen returns result code 3. itemDelete reloads the list after a what
 * == 1 reply.
 */
package com.pelvano.rentme.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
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
import com.pelvano.rentme.adapter.UserAddrAdapter;
import com.pelvano.rentme.dao.CollectionHelper;
import com.pelvano.rentme.dao.callback.CallBackHandler;
import com.pelvano.rentme.model.UserAddr;
import com.pelvano.rentme.response.UserAddrListResponse;
import com.pelvano.httplib.utils.SCToastUtil;

@ContentView(R.layout.ac_user_adress)
public class UserAddressActivity extends BaseActivity {
	@ViewInject(R.id.header_title)
	TextView title;
	@ViewInject(R.id.addr_list)
	ListView addrList;
	
	private UserAddrAdapter adapter;
	/**
	 * Holds the "finish" extra; 0 makes rows selectable, and any other value makes a tap do
	 * nothing.
	 */
	private int finish = 0;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ViewUtils.inject(this);
		PushAgent.getInstance(context).onAppStart();
		title.setText("我的地址");
		adapter = new UserAddrAdapter(this);
		addrList.setAdapter(adapter);
		finish = getIntent().getIntExtra("finish", 0);
		addrList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				if(finish == 0){
				    Intent intent = new Intent();
				    // The row's UserAddr goes back under "userAddr" with result code 2.
				    intent.putExtra("userAddr", adapter.getItem(position));
					setResult(2,intent);
					finish();
				}
			}
		});
		addressList();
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
	void back(View v){
		this.finish();
	}
	@OnClick(R.id.add_new_addr)
	void addAddress(View v){
        startActivityForResult(new Intent(context, ModifyAddrActivity.class),3);
	}
	
	private void addressList() {
		CollectionHelper.getInstance().getUserAddressDao().addressList(userId,
				sessionId, new CallBackHandler(this) {
					@Override
					public void handleMessage(Message msg) {
						super.handleMessage(msg);
						switch (msg.what) {
						case 1:
							UserAddrListResponse response = (UserAddrListResponse) msg.obj;
							// On what == 1 the adapter gets the server list; on -1 it gets null.
							adapter.setListData(response.result);
							break;
						case -1:
							adapter.setListData(null);
							break;
						default:
							break;
						}
					}
				});
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only resultCode is checked, so an add and an edit both reload the list when the result
		// is 3.
		if(resultCode == 3){
			addressList();
		}
	}
	
    public void itemDelete(long addressId){
		CollectionHelper.getInstance().getUserAddressDao().deleteAddress(userId, sessionId, addressId, new CallBackHandler(this) {
			
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				switch (msg.what) {
				// The toast and the reload run only when the reply is what == 1.
				case 1:
				    SCToastUtil.showToast(context, "删除成功");
				    addressList();
					break;
				default:
					break;
				}
			}
		});
	}
    
    public void itemEdit(UserAddr userAddr) {
    	Intent intent = new Intent(context, ModifyAddrActivity.class);
    	intent.putExtra("userAddr", userAddr);
        // Request code 3 is the same as for a new address; the userAddr extra is what marks this
        // as an edit.
        startActivityForResult(intent,3);
    }
}
