/*
 * Binds a list of skill services offered by one member. Every row repeats the same member header:
 * the rounded logo, nick, sex badge, age, province and city. Each row then shows its own item's
 * title, description, view count and up to three images. The constructor rounds the logo once and
 * keeps the member, so getView only reads that shared state. Taps on the share icon, the call icon
 * and the two content areas call back into the hosting activity with the row's item, leaving
 * sharing, calling and navigation to that activity.
 */
package com.pelvano.rentme.adapter;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelvano.rentme.R;
import com.pelvano.rentme.activity.BaseActivity;
import com.pelvano.rentme.activity.PersonSkillActivity;
import com.pelvano.rentme.application.RMApplication;
import com.pelvano.rentme.db.CityDb;
import com.pelvano.rentme.db.ProvinceDb;
import com.pelvano.rentme.model.MemberInfo;
import com.pelvano.rentme.model.SkillService;
import com.pelvano.httplib.utils.ViewHolder;
import com.pelvano.httplib.views.MyGridView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PersonSkillAdapter extends BaseListAdapter<SkillService> {
	
	private PersonSkillActivity context;
	private Bitmap logoBitmap;
	private MemberInfo memberInfo;
	
	public PersonSkillAdapter(PersonSkillActivity context, Bitmap logoBitmap, MemberInfo  memberInfo) {
		this.context = context;
		// Rounding happens once here, so every row reuses the same rounded bitmap instead of
		// rounding it on each bind.
		this.logoBitmap = BaseActivity.toRoundCorner(logoBitmap, 2);
		this.memberInfo = memberInfo;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup viewGroup) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_person_skill, null);
		}
		
		ImageView userLogo=ViewHolder.get(convertView, R.id.user_logo);
		ViewGroup.LayoutParams para = userLogo.getLayoutParams();
		// The logo side is a fixed fraction of BaseActivity.W: with W of 1080 it is 160 pixels
		// square.
		para.height = (int) (BaseActivity.W * 0.14814815F);
		para.width = (int) (BaseActivity.W * 0.14814815F);
		userLogo.setLayoutParams(para);
		
		TextView userName = ViewHolder.get(convertView, R.id.user_name);
		LinearLayout maleSexLinear = ViewHolder.get(convertView, R.id.male_sex_linear);
		LinearLayout femaleSexLinear = ViewHolder.get(convertView, R.id.female_sex_linear);
		ImageView maleSexIco = ViewHolder.get(convertView, R.id.male_sex_ico);
		ImageView femaleSexIco = ViewHolder.get(convertView, R.id.female_sex_ico);
		ViewGroup.LayoutParams paraSex = maleSexIco.getLayoutParams();
		// The sex icons scale the same way, so 1080 gives 36 pixels. One params object serves both
		// icons because they are sized alike.
		paraSex.height = (int) (BaseActivity.W * 0.033333335F);
		paraSex.width = (int) (BaseActivity.W * 0.033333335F);
		maleSexIco.setLayoutParams(paraSex);
		femaleSexIco.setLayoutParams(paraSex);
		
		TextView appointAgeMale = ViewHolder.get(convertView, R.id.appoint_age_male);
		TextView appointAgeFemale = ViewHolder.get(convertView, R.id.appoint_age_female);
		TextView province = ViewHolder.get(convertView, R.id.appoint_province);
		TextView city = ViewHolder.get(convertView, R.id.appoint_city);
		
		ImageView skillShare = ViewHolder.get(convertView, R.id.skill_share);
		TextView skillTitle = ViewHolder.get(convertView, R.id.skill_title);
		TextView skillContent = ViewHolder.get(convertView, R.id.skill_content);
		MyGridView skillImage = ViewHolder.get(convertView, R.id.skill_image);
		TextView lookNum = ViewHolder.get(convertView, R.id.look_num);
		ImageView callOther = ViewHolder.get(convertView, R.id.call_other);
		RelativeLayout topRelative = ViewHolder.get(convertView, R.id.top_relative);
		LinearLayout skillLinear = ViewHolder.get(convertView, R.id.skill_linear);
		
		// Final so the click listeners below capture this row's item. Each bind installs new
		// listeners, so a recycled row does not keep acting on its previous item.
		final SkillService item = getItem(position);
		
		userLogo.setImageBitmap(logoBitmap);
		userName.setText(memberInfo.nick);
		// A sex of 0 shows the female badge and any other value shows the male one. Both age
		// labels get the same text, so whichever badge is visible shows the age.
		if (memberInfo.sex == 0) {
			femaleSexLinear.setVisibility(View.VISIBLE);
		}else{
			maleSexLinear.setVisibility(View.VISIBLE);
		}
		
		appointAgeMale.setText(memberInfo.age+"");
		appointAgeFemale.setText(memberInfo.age+"");
		String provinceName = ProvinceDb.getInstance(context).getProvinceName(memberInfo.provinceId +"");
		// The name from ProvinceDb is used as a key into RMApplication.provinceNames. When the key
		// is present the mapped value is shown, otherwise the database name itself.
		province.setText(RMApplication.provinceNames.containsKey(provinceName)?RMApplication.provinceNames.get(provinceName):provinceName);
		city.setText("."+CityDb.getInstance(context).getShortCityName(memberInfo.cityId +""));
		
		skillShare.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				context.shareSkill(item);
			}
		});
		
		skillTitle.setText(item.title);
		skillContent.setText(item.description);
		lookNum.setText(item.lookNum+"");
		callOther.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				context.callOther(item);
			}
		});

		// A fresh grid adapter is created on every bind, so a recycled row never shows images left
		// over from another item.
		SkillGridImagesAdapter adapter = new SkillGridImagesAdapter(context);
		skillImage.setAdapter(adapter);
		// Show at most the first three images
		List<String> images = Arrays.asList(item.images.split(","));
		// For example, "a,b,c,d" splits into four entries and only a, b and c are passed on, while
		// "a,b" passes both entries.
		if (images.size() < 3) {
			adapter.setListData(images);
		}else{
			List<String> tempList = new ArrayList<String>();
			tempList.add(images.get(0));
			tempList.add(images.get(1));
			tempList.add(images.get(2));
			adapter.setListData(tempList);
		}
		
		// The header and the skill body both open the same details screen for this item.
		topRelative.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				context.gotoDetails(item);
			}
		});
		skillLinear.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				context.gotoDetails(item);
			}
		});
		
		
		return convertView;
	}
	
}
