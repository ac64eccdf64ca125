/*
 * Shows a form for an address made of name, phone, city and street details, used both to add a new
 * entry and to edit an existing one. If the intent carries "userAddr", the form opens in edit mode
 * with its fields filled in, and saving calls modifyAddress with that entry's addressId; otherwise
 * saving calls newAddress. The city is picked in two steps, first a province from ProvinceDb and
 * then one of its cities from CityDb, and the result is kept as cityId. Saving first checks the
 * input, then posts it, and on success returns result code 3 and closes.
 */
package com.pelvano.rentme.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.pelvano.rentme.R;
import com.pelvano.rentme.dao.CollectionHelper;
import com.pelvano.rentme.dao.callback.CallBackHandler;
import com.pelvano.rentme.db.CityDb;
import com.pelvano.rentme.db.ProvinceDb;
import com.pelvano.rentme.model.UserAddr;
import com.pelvano.httplib.utils.SCToastUtil;
import com.pelvano.rentme.window.StringListPW;

import java.util.ArrayList;
import java.util.List;

@ContentView(R.layout.ac_modify_addr)
public class ModifyAddrActivity extends BaseActivity {
	@ViewInject(R.id.header_title)
	TextView title;
	@ViewInject(R.id.header_right)
	TextView right;
	@ViewInject(R.id.user_name)
	EditText userName;
	@ViewInject(R.id.user_phone)
	EditText userPhone;
	@ViewInject(R.id.user_city)
	TextView userCity;
	@ViewInject(R.id.user_addr)
	EditText userAddress;
	private UserAddr userAddr;
	/**
	 * A value of 0 means no city has been chosen yet, and validateInput rejects the form in that
	 * case.
	 */
	private long cityId = 0;
	private List<String> provinces = new ArrayList<String>();
	private List<String> cities = new ArrayList<String>();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ViewUtils.inject(this);
		PushAgent.getInstance(context).onAppStart();
		title.setText("新增地址");
		right.setVisibility(View.VISIBLE);
		right.setText("保存");
		// This is null when the extra is absent, which puts the screen in add mode.
		userAddr = (UserAddr)getIntent().getSerializableExtra("userAddr");
		provinces = ProvinceDb.getInstance(context).getProvinceNames();
		if(userAddr!=null){
			title.setText("编辑地址");
			cityId = userAddr.cityId;
			userName.setText(userAddr.name);
			userPhone.setText(userAddr.phone);
			// The city name is looked up by the id passed as a string, the same way the picker
			// does it.
			userCity.setText(CityDb.getInstance(context).getShortCityName(cityId+""));
			userAddress.setText(userAddr.address);
		}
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
	/**
	 * The checks run in order, and the first failing field shows its toast and makes the method
	 * return false. The phone must be exactly 11 digits starting with 1: "12345678901" passes,
	 * while "2345678901" and "123456789012" fail.
	 */
	private boolean validateInput() {
		if(userName.getText().toString().length()==0){
			SCToastUtil.showToast(context, "请填写姓名");
		}else if(userPhone.getText().toString().length()==0){
			SCToastUtil.showToast(context, "请填写手机号");
		}else if(!userPhone.getText().toString().matches("^1\\d{10}$")){
			SCToastUtil.showToast(context,"手机号格式错误");
		}else if(cityId==0){
			SCToastUtil.showToast(context, "请选择城市");
		}else if(userAddress.getText().toString().length()==0){
			SCToastUtil.showToast(context, "请填写详细地址");
		}else{
			return true;
		}
		return false;
	}
	@OnClick(R.id.callback_back)
	void back(View v){
		finish();
	}
	
	@OnClick(R.id.header_right)
	void right(View v){
		if(validateInput()){
			if(userAddr!=null){
				modifyAddress();
			}else{
				newAddress();
			}
		}
	
	}
	
	@OnClick(R.id.rl_user_city)
	void userCity(View v){
		// The province popup is anchored to the header title, and the tapped position indexes
		// provinces. The second popup lists that province's cities. The chosen name is mapped back
		// to an id through CityDb and then shown in its short form.
		new StringListPW(this, title, provinces.toArray(new String[provinces.size()]), new StringListPW.CallBack() {	
			@Override
			public void back(int position) {
				// cities is replaced on each province choice, so the inner callback's position
				// indexes the list that was just shown.
				cities = CityDb.getInstance(context).getCityNames(provinces.get(position));
				new StringListPW(ModifyAddrActivity.this, title, cities.toArray(new String[cities.size()]), new StringListPW.CallBack() {		
					@Override
					public void back(int position) {
						cityId = Long.valueOf(CityDb.getInstance(context).getCityId(cities.get(position)));
						userCity.setText(CityDb.getInstance(context).getShortCityName(cityId+""));
					}
				});
			}
		});
	}

	private void newAddress(){
		// The progress dialog opens before the request, and the handler closes it for every result
		// code.
		startProgress(this);
		CollectionHelper.getInstance().getUserAddressDao().newAddress(userId, sessionId, userName.getText().toString(), userPhone.getText().toString(), userAddress.getText().toString(), cityId, new CallBackHandler(this) {
			
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				cancleProgress();
				switch (msg.what) {
				case 1:
					SCToastUtil.showToast(context, "添加成功");
					// Result code 3 tells the calling screen that an address was saved.
					setResult(3);
					finish();
					
				default:
					break;
				}
			}
		});
	}
	
	private void modifyAddress(){
		startProgress(this);
		// Passing the edited entry's addressId makes the server update that address instead of
		// creating a new one.
		CollectionHelper.getInstance().getUserAddressDao().modifyAddress(userId, sessionId, userAddr.addressId, userName.getText().toString(), userPhone.getText().toString(), userAddress.getText().toString(), cityId, new CallBackHandler(this) {
			
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				cancleProgress();
				switch (msg.what) {
				case 1:
					SCToastUtil.showToast(context, "修改成功");
					setResult(3);
					finish();
					
				default:
					break;
				}
			}
		});
	}
}
