/*
 * Edits the signed-in member's profile, starting from the MemberInfo passed in the intent.
 * onCreate fills the views from it, resolving province and city names through ProvinceDb and
 * CityDb, and loads the avatar thumbnail. The StringListPW pickers change sex, constellation,
 * province and city in both fields and labels. An avatar chosen through ImagePW comes back in
 * onActivityResult, is shown rounded and is uploaded, and the returned URL replaces shopLogoUrl.
 * Save runs validateInput then submit, which sends every field through the member DAO and, on
 * message code 1, copies them into memberInfo, stores it in MineInfoDb and UserMemberDb and
 * finishes.
 */
package com.pelvano.rentme.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.bitmap.BitmapDisplayConfig;
import com.lidroid.xutils.bitmap.callback.BitmapLoadCallBack;
import com.lidroid.xutils.bitmap.callback.BitmapLoadFrom;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.pelvano.rentme.R;
import com.pelvano.rentme.application.RMApplication;
import com.pelvano.rentme.config.GlobalConfig;
import com.pelvano.rentme.dao.CollectionHelper;
import com.pelvano.rentme.dao.callback.CallBackHandler;
import com.pelvano.rentme.db.CityDb;
import com.pelvano.rentme.db.MineInfoDb;
import com.pelvano.rentme.db.ProvinceDb;
import com.pelvano.rentme.db.UserMemberDb;
import com.pelvano.rentme.model.MemberInfo;
import com.pelvano.rentme.model.RealNameAuthInfo;
import com.pelvano.rentme.response.RealNameVerifyStatusResponse;
import com.pelvano.rentme.utils.AndroidBug5497Workaround;
import com.pelvano.rentme.utils.ImagePath;
import com.pelvano.httplib.utils.SCToastUtil;
import com.pelvano.rentme.utils.UpLoadImage;
import com.pelvano.rentme.views.ContainsEmojiEditText;
import com.pelvano.rentme.window.ImagePW;
import com.pelvano.rentme.window.StringListPW;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@ContentView(R.layout.ac_member_info)
public class MemberInfoActivity extends BaseActivity {
	@ViewInject(R.id.mine_age)
	EditText mineAge;
	@ViewInject(R.id.mine_constellation)
	TextView mineConstellation;
	@ViewInject(R.id.mine_sign)
	EditText mineSign;
	@ViewInject(R.id.mine_nick)
	EditText mineNick;
	@ViewInject(R.id.mine_job)
	ContainsEmojiEditText mineJob;
	@ViewInject(R.id.mine_sex)
	TextView mineSex;
	@ViewInject(R.id.mine_city)
	TextView mineCity;
	@ViewInject(R.id.mine_height)
	EditText mineHeight;
	@ViewInject(R.id.mine_logo)
	ImageView mineLogo;
	@ViewInject(R.id.header_right)
	TextView right;
	@ViewInject(R.id.header_title)
	TextView title;
	/**
	 * Read from the intent in onCreate and dereferenced straight away, so the extra must be
	 * present; submit writes the saved values back into this same object.
	 */
	private MemberInfo memberInfo;
	@ViewInject(R.id.mine_province)
	TextView mineProvince;

	private int sex = 0;
	/**
	 * Holds the picker position plus one (see the constellation picker), and is also used as the
	 * key into GlobalConfig.constellationMap; the initial 0 is only replaced by memberInfo's
	 * value.
	 */
	private int constellation = 0;
	private long provinceId = 1;
	private long cityId = 1;

	private List<String> provinces = new ArrayList<String>();
	private List<String> cities = new ArrayList<String>();

	/**
	 * Set in onActivityResult and read by mUpdateResults, so the upload always sends the most
	 * recently chosen image.
	 */
	private File file = null;

	/**
	 * Starts as memberInfo.image and is replaced only when an upload calls back; validateInput
	 * rejects an empty value, so a member without an avatar must upload one before saving.
	 */
	private String shopLogoUrl;
	private String singleImage = "";
	/**
	 * Stays null until getAuthInfo receives code 1; while null, the sex picker stays editable.
	 */
	private RealNameAuthInfo authInfo;
	@ViewInject(R.id.image)
	ImageView image;

	private Handler cwjHandler = new Handler();
	/**
	 * Runs on cwjHandler's thread, shows the progress dialog and uploads file; the dialog is
	 * cancelled and shopLogoUrl changed only inside the back callback.
	 */
	private Runnable mUpdateResults = new Runnable() {
		public void run() {
			startProgress(MemberInfoActivity.this);
			UpLoadImage.upload(MemberInfoActivity.this, file, file.getName(),
					new UpLoadImage.Back() {

						@Override
						public void back(String url) {
							shopLogoUrl = url;
							SCToastUtil.showToast(context, "头像已上传");
							cancleProgress();

						}
					});
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ViewUtils.inject(this);
		AndroidBug5497Workaround.assistActivity(this);
		PushAgent.getInstance(context).onAppStart();
		title.setText("个人信息");
		right.setVisibility(View.VISIBLE);
		right.setText("预览");
		memberInfo = (MemberInfo) getIntent().getSerializableExtra("memberInfo");

		ViewGroup.LayoutParams para;
		para = mineLogo.getLayoutParams();

		// The avatar side is one ninth of W, truncated; for W = 1080 that is 120 for both height
		// and width.
		para.height = (int) (W * 0.11111111f);
		para.width = (int) (W * 0.11111111f);
		mineLogo.setLayoutParams(para);
		shopLogoUrl = memberInfo.image;
		singleImage = memberInfo.singleImage;
		// An empty URL means no avatar, so nothing is loaded; otherwise "YM0000" in the URL is
		// swapped for "240X240" and the loaded bitmap is rounded with radius 2.0f, while a failed
		// load leaves the view unchanged.
		if (!shopLogoUrl.equals(""))
			RMApplication.bitmapUtils.display(mineLogo,
					shopLogoUrl.replace("YM0000", "240X240"),
					new BitmapLoadCallBack<View>() {

						@Override
						public void onLoadCompleted(View view, String url,
								Bitmap source,
								BitmapDisplayConfig arg3,
								BitmapLoadFrom arg4) {
							((ImageView) view)
									.setImageBitmap(toRoundCorner(
											source, 2.0f));
						}

						@Override
						public void onLoadFailed(View arg0,
								String arg1, Drawable arg2) {

						}
					});

		mineNick.setText(memberInfo.nick);

		sex = memberInfo.sex;
		// sex is used directly as an array index, so the stored value must be a valid position in
		// GlobalConfig.sexs.
		mineSex.setText(GlobalConfig.sexs[sex]);

		provinceId = memberInfo.provinceId;
		cityId = memberInfo.cityId;
		provinces = ProvinceDb.getInstance(context).getProvinceNames();
		// The city list is built for the saved province's name, so the city picker offers only
		// that province's cities until another province is picked.
		cities = CityDb.getInstance(context).getCityNames(
				ProvinceDb.getInstance(context).getProvinceName(
						provinceId + ""));
		mineProvince.setText(ProvinceDb.getInstance(context).getProvinceName(
				provinceId + ""));
		mineCity.setText(CityDb.getInstance(context).getShortCityName(
				cityId + ""));

		constellation = memberInfo.constellation;
		mineConstellation.setText(GlobalConfig.constellationMap.get(constellation));
		// A stored 0 is shown as an empty field, which validateInput then reports as missing.
		mineAge.setText(memberInfo.age == 0 ? "" : memberInfo.age + "");
		mineHeight.setText(memberInfo.height == 0 ? "" : memberInfo.height + "");
		mineJob.setText(memberInfo.job);
		mineSign.setText(memberInfo.personalitySign);
		getAuthInfo();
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

	@OnClick(R.id.header_right)
	void right(View v) {
		Map<String, String> map = new HashMap<String, String>();
		map.put("个人信息预览", "4");
		MobclickAgent.onEventValue(context, "appoint", map, 1);
		Intent intent = new Intent(context, AppointmentInfoActivity.class);
		intent.putExtra("otherUserId", userId);
		intent.putExtra("showLink", 1);
		intent.putExtra("selfVisit", 1);
		startActivity(intent);
	}

	/**
	 * Checks run in this order and only the first failure is toasted; true is returned only when
	 * every check passes.
	 */
	private boolean validateInput() {
		if (shopLogoUrl.length() == 0) {
			SCToastUtil.showToast(this, "请上传头像");
		} else if(singleImage.length()==0){
			SCToastUtil.showToast(this, "请上传个人形象图");
		}else if (mineNick.getText().toString().length() == 0) {
			SCToastUtil.showToast(this, "请填写昵称");
		} else if (mineAge.getText().toString().length() == 0) {
			SCToastUtil.showToast(this, "请填写年龄");
		} else if (Integer.valueOf(mineAge.getText().toString()) < 18) {
			SCToastUtil.showToast(this, "年龄未满18岁");

		} else if (!mineNick.getText().toString().matches("[a-zA-Z0-9一-龥]*")) {
			SCToastUtil.showToast(this, "昵称中不能出现特殊符号");

		} else if (provinceId == 0 && cityId == 0) {
			SCToastUtil.showToast(this, "请选择地区");

		} else if (mineHeight.getText().toString().length() == 0) {
			SCToastUtil.showToast(this, "请填写身高");
		} else if (Integer.valueOf(mineHeight.getText().toString()) > 300) {
			SCToastUtil.showToast(this, "你长的太高了，会吓到别人");

		} else
			return true;
		return false;
	}

	@OnClick({ R.id.logo_relative, R.id.mine_sex, R.id.mine_province,
			R.id.mine_constellation,R.id.mine_single_image_relative, R.id.mine_city, R.id.save })
	void btnClick(View v) {

		switch (v.getId()) {

		case R.id.mine_single_image_relative:
			Intent intent=new Intent(context,SingleImageActivity.class);
			intent.putExtra("singleImage", singleImage);
			// Request code 2 is also the gallery code, so onActivityResult tells the two apart by
			// result code: -1 means an avatar image, 2 means a returned single image.
			startActivityForResult(intent, 2);
			break;
		case R.id.save:
			if (validateInput())
				submit();
			break;
		case R.id.logo_relative:
			new ImagePW(this, v, 0, 0, 0);
			break;
		case R.id.mine_sex:
			// Once real-name authentication reports isChecked == 1, sex can no longer be changed
			// here.
			if(authInfo!=null&&authInfo.isChecked==1){
				SCToastUtil.showToast(context, "您已通过实名认证，无法修改性别");
			}else
				new StringListPW(this, mineSex, GlobalConfig.sexs, new StringListPW.CallBack() {

					@Override
					public void back(int position) {
						sex = position;
						mineSex.setText(GlobalConfig.sexs[sex]);
					}
				});
			break;
		case R.id.mine_province:

			new StringListPW(this, v,
					provinces.toArray(new String[provinces.size()]),
					new StringListPW.CallBack() {

						@Override
						public void back(int position) {
							// The province id is looked up by the picked name, and the city is
							// reset to the first city of that province, so provinceId and cityId
							// always change together.
							provinceId = Long.valueOf(ProvinceDb.getInstance(
									context).getProvinceId(
									provinces.get(position)));
							mineProvince.setText(ProvinceDb.getInstance(
									context).getProvinceName(provinceId + ""));
							cities = CityDb.getInstance(context).getCityNames(
									provinces.get(position));
							cityId = Long.valueOf(CityDb.getInstance(context)
									.getCityId(cities.get(0)));
							mineCity.setText(CityDb.getInstance(context)
									.getShortCityName(cityId + ""));
						}
					});
			break;
		case R.id.mine_city:
			// Empty only when the city lookup for the current province returned nothing.
			if (cities.size() == 0) {
				SCToastUtil.showToast(context, "请先选择省份");
				break;
			}
			new StringListPW(this, title,
					cities.toArray(new String[cities.size()]), new StringListPW.CallBack() {

						@Override
						public void back(int position) {
							cityId = Long.valueOf(CityDb.getInstance(context)
									.getCityId(cities.get(position)));
							mineCity.setText(CityDb.getInstance(context)
									.getShortCityName(cityId + ""));

						}
					});
			break;
		case R.id.mine_constellation:
			new StringListPW(this, v, GlobalConfig.constellations,
					new StringListPW.CallBack() {

						@Override
						public void back(int position) {
							// Stored one-based: picking the first entry (position 0) stores 1,
							// while the label is taken from the zero-based array.
							constellation = position + 1;
							mineConstellation
									.setText(GlobalConfig.constellations[position]);
						}
					});
			break;
		default:
			break;
		}
	}

	private void getAuthInfo() {
		// Only code 1 carries a RealNameVerifyStatusResponse; any other code leaves authInfo as it
		// was.
		CollectionHelper.getInstance().getMemberDao().realNameVerifyStatus(userId, sessionId, new CallBackHandler(this) {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				switch (msg.what) {
				case 1:
					RealNameVerifyStatusResponse response = (RealNameVerifyStatusResponse) msg.obj;
					authInfo=response.result;
					break;
				default:
					break;
				}
			}

		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// -1 is Activity.RESULT_OK, the result returned for the camera and gallery picks.
		if (resultCode == -1) {
			switch (requestCode) {
			case 1:// 拍照
				// The camera writes to the static ImagePW.path, so the file is rebuilt from it
				// instead of from data.
				file = new File(ImagePW.path);

				break;
			case 2:// 图库
				Uri uri = data.getData();
				String url = ImagePath.getPath(context, uri);
				file = new File(url);
				break;
			}
			// The loaded bitmap is rotated by the angle readPictureDegree reads from the file
			// before rounding, so a sideways camera photo is shown upright.
			RMApplication.bitmapUtils.display(mineLogo, file.getAbsolutePath(),
					new BitmapLoadCallBack<View>() {

						@Override
						public void onLoadCompleted(View view, String url,
								Bitmap source, BitmapDisplayConfig arg3,
								BitmapLoadFrom arg4) {
							Bitmap bitmap = toRoundCorner(
									rotaingImageView(
											readPictureDegree(file.getAbsolutePath()),
											source), 2.0f);
							mineLogo.setImageBitmap(bitmap);
						}

						@Override
						public void onLoadFailed(View arg0, String arg1,
								Drawable arg2) {

						}
					});
			// The thread only posts mUpdateResults, so the upload itself starts from cwjHandler's
			// thread after this method returns.
			new Thread(new Runnable() {

				public void run() {

					cwjHandler.post(mUpdateResults);

				}
			}).start();
		} else if (resultCode == 2) {
			// Replaces the single image path that validateInput checks and submit sends.
			singleImage=data.getStringExtra("singleImage");
		}
	}

	/**
	 * Kept as a field so the success callback stores the same height that was sent.
	 */
	private int height = 0;

	private void submit() {
		startProgress(this);
		// After validateInput the height text is never empty, so the parsed value, not the earlier
		// one, is sent.
		if (mineHeight.getText().toString().length() != 0)
			height = Integer.valueOf(mineHeight.getText().toString());
		CollectionHelper.getInstance().getMemberDao().modifyInfo(userId, sessionId,mineNick.getText().toString(), shopLogoUrl,singleImage,
				mineSign.getText().toString(), sex, height, constellation,
				Integer.valueOf(mineAge.getText().toString()),mineJob.getText().toString(), provinceId, cityId, new CallBackHandler(this) {

					@Override
					public void handleMessage(Message msg) {
						super.handleMessage(msg);
						cancleProgress();
						// The profile fields are read again from the views when the reply arrives;
						// any code other than 1 only closes the progress dialog and leaves the
						// activity open.
						switch (msg.what) {
						case 1:
							memberInfo.nick=mineNick.getText().toString();
							memberInfo.image=shopLogoUrl;
							memberInfo.personalitySign=mineSign.getText().toString();
							memberInfo.sex=sex;
							memberInfo.height=height;
							memberInfo.constellation=constellation;
							memberInfo.age=Integer.valueOf(mineAge.getText().toString());
							memberInfo.job=mineJob.getText().toString();
							memberInfo.provinceId=provinceId;
							memberInfo.singleImage=singleImage;
							memberInfo.cityId=cityId;
							// Both local stores are updated before finishing, so screens reading
							// either one see the new profile.
							MineInfoDb.getInstance(context).updateMemberInfo(memberInfo);
							UserMemberDb.getInstance(context).saveMemberInfo(memberInfo);
							finish();
							break;
						}

					}
				});

	}

}
