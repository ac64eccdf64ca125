/*
 * Lists the user's SkillService offers with image, title, publish status, price and counters. Each
 * row's edit, publish-toggle and delete taps are routed back to the owning MySkillActivity, which
 * carries out the actions. The adapter only chooses which call to make and blocks the toggle for
 * statuses above 2. Listeners are set anew on every bind, so a recycled row always acts on its
 * current item.
 */
package com.pelvano.rentme.adapter;

import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.bitmap.BitmapDisplayConfig;
import com.pelvano.rentme.R;
import com.pelvano.rentme.activity.BaseActivity;
import com.pelvano.rentme.activity.MySkillActivity;
import com.pelvano.rentme.application.RMApplication;
import com.pelvano.rentme.config.GlobalConfig;
import com.pelvano.rentme.model.SkillService;
import com.pelvano.httplib.utils.SCToastUtil;
import com.pelvano.httplib.utils.ViewHolder;

public class MySkillAdapter extends BaseListAdapter<SkillService>{

	/**
	 * Held as MySkillActivity rather than Context so the row buttons can call its editRecord,
	 * operationRecord and deleteRecord methods.
	 */
	private MySkillActivity context;
	private BitmapDisplayConfig displayConfig;
	
	public MySkillAdapter(MySkillActivity context) {
		this.context = context;
		displayConfig = new BitmapDisplayConfig();
		// Placeholder drawn while each skill image loads; it is built once here and shared by all
		// rows.
		displayConfig.setLoadingDrawable(new BitmapDrawable(BitmapFactory.decodeResource(context.getResources(), R.drawable.nearby_logo)));
	}
	
	@Override
	public View getView(final int position, View convertView,ViewGroup viewGroup) {
		convertView = convertView == null ? LayoutInflater.from(context).inflate(R.layout.item_my_skill, null):convertView;
		ImageView skillImage = (ImageView) ViewHolder.get(convertView, R.id.skill_image);
		TextView skillTitle = (TextView) ViewHolder.get(convertView, R.id.skill_title);
		TextView publishStatus = (TextView) ViewHolder.get(convertView, R.id.publish_status);
		TextView servicePrice = (TextView) ViewHolder.get(convertView, R.id.service_price);
		TextView likeNum = (TextView) ViewHolder.get(convertView, R.id.like_num);
		TextView saleNum = (TextView) ViewHolder.get(convertView, R.id.sale_num);
		TextView lookNum = (TextView) ViewHolder.get(convertView, R.id.look_num);
		TextView editRecord = (TextView) ViewHolder.get(convertView, R.id.edit_record);
		TextView operationRecord = (TextView) ViewHolder.get(convertView, R.id.operation_record);
		TextView deleteRecord = (TextView) ViewHolder.get(convertView, R.id.delete_record);
		final SkillService item = getItem(position);
		
		ViewGroup.LayoutParams para = skillImage.getLayoutParams();
		// The image side is a fixed fraction of BaseActivity.W.
		para.height = (int) (BaseActivity.W * 0.18518518F);
		para.width = (int) (BaseActivity.W * 0.18518518F);
		skillImage.setLayoutParams(para);
		// Only the first entry of the comma-separated images string is shown, in its "240X240"
		// form. An empty string still yields one empty entry.
		RMApplication.bitmapUtils.display(skillImage, item.images.split(",")[0].replace("YM0000", "240X240"),displayConfig);
		skillTitle.setText(item.title);
		// The status label comes from GlobalConfig.publishStatusMap.
		publishStatus.setText(GlobalConfig.publishStatusMap.get(item.publishStatus));
		// Status 1 offers the take-down action and any other status offers the put-up action. The
		// click handler below still refuses statuses above 2.
		if(item.publishStatus == 1){
			operationRecord.setText("下架");
		}else{
			operationRecord.setText("上架");
		}
		// For example, price 50 with unit name "hour" shows "50元/hour".
		servicePrice.setText(item.price + "元/" + item.unitName);
		likeNum.setText(item.likeNum + " 喜欢");
		saleNum.setText(item.saleNum + " 订单量");
		lookNum.setText(item.lookNum + " 人看过");
		editRecord.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				context.editRecord(position,item);
			}
		});
		operationRecord.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Statuses above 2 only show a toast naming the status and saying no action is
				// possible. Statuses of 2 and below are passed to the activity with the row
				// position.
				if(item.publishStatus > 2){
					SCToastUtil.showToast(context, GlobalConfig.publishStatusMap.get(item.publishStatus) + "状态下无法操作");
				}else{
					context.operationRecord(position,item);
				}
			}
		});
		deleteRecord.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Deletion needs only the service id, not the row position.
				context.deleteRecord(item.skillServeId);
			}
		});
		return convertView;
	}
}
