/*
 * Binds a grid of image paths where each cell is a square a quarter of the screen wide, and tracks
 * the ticked cells as a list of adapter positions. A "photo_ico" item at position 0 becomes a
 * camera tile whose click goes to the item child click listener. Every other item loads with Glide
 * and toggles its tick on tap, capped by the value given to setNumber. setSelectList replaces the
 * selection and redraws every cell.
 */
package com.pelvano.rentme.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvano.httplib.base.BaseActivity;
import com.pelvano.httplib.utils.SCToastUtil;
import com.pelvano.rentme.R;

import java.util.ArrayList;
import java.util.List;

public class AlbumAdapter extends BaseQuickAdapter<String> {

	private int size=BaseActivity.W/4;
	/**
	 * Holds adapter positions, not image paths, so a selection matches cells only while the data
	 * list keeps the same order.
	 */
	private List<Integer> selectList=new ArrayList<>();
	private int number;
	public void setNumber(int number) {
		this.number = number;
	}
	public List<Integer> getSelectList() {
		return selectList;
	}
	public void setSelectList(List<Integer> selectList) {
		this.selectList = selectList;
		notifyDataSetChanged();
	}
	public AlbumAdapter(List<String> data) {
		super(R.layout.item_image2, data);
	}

	@Override
	protected void convert(BaseViewHolder holder, final String item) {
		final int position=holder.getAdapterPosition();
		RelativeLayout relativeLayout=holder.getView(R.id.add_relative);
		final ImageView imageView = holder.getView(R.id.site_image);
		final ImageView imageView01= holder.getView(R.id.select_image);
		ViewGroup.LayoutParams params=relativeLayout.getLayoutParams();
		params.height=size;
		params.width=size;
		relativeLayout.setLayoutParams(params);
		imageView.setLayoutParams(params);
		// Every view is hidden first because holders are recycled; the branch below shows only the
		// views this cell needs.
		relativeLayout.setVisibility(View.GONE);
		imageView.setVisibility(View.GONE);
		imageView01.setVisibility(View.GONE);
		if(TextUtils.equals(item,"photo_ico") && position==0){
			relativeLayout.setVisibility(View.VISIBLE);
			imageView.setImageResource(R.drawable.photo_ico);
			holder.addOnClickListener(R.id.add_relative);
		}else {
			imageView.setVisibility(View.VISIBLE);
			imageView01.setVisibility(View.VISIBLE);
			Glide.with(mContext).load(item).centerCrop().into(imageView);
			imageView01.setSelected(selectList.contains(position));
			imageView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if(imageView01.isSelected()){
						imageView01.setSelected(false);
						// i is an Integer, so remove(i) removes the matching value rather than the
						// element at index i, and the break leaves the loop right after the list
						// changes.
						for(Integer i:selectList){
							if(position==i){
								selectList.remove(i);
								break;
							}
						}
						notifyDataSetChanged();
					}else {
						// A limit of zero shows a toast and selects nothing; once the list already
						// holds number entries, further ticks are refused with a toast as well.
						if(number==0){
							SCToastUtil.showToast(mContext,"图片已传满，请删除后继续添加");
							return;
						}
						if(selectList.size()==number){
							SCToastUtil.showToast(mContext,"已选取了"+number+"张图片，无法继续添加");
						}else {
							imageView01.setSelected(true);
							selectList.add(position);
							notifyDataSetChanged();
						}
					}
				}
			});
		}
	}
}
