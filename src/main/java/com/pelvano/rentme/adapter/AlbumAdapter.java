/*
 * Grid adapter for picking photos from a list of image paths, with selection kept as item
 * positions in indexList. Each tap on a thumbnail toggles its check overlay and its entry in
 * indexList, then calls back AlbumActivity.setCompleteTV. A cap applies when maxSize is non-zero:
 * size (already chosen elsewhere) plus current picks may not exceed it.
 */
package com.pelvano.rentme.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.pelvano.rentme.R;
import com.pelvano.rentme.activity.AlbumActivity;
import com.pelvano.rentme.activity.BaseActivity;
import com.pelvano.httplib.utils.SCToastUtil;
import com.pelvano.httplib.utils.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/** 相册item适配器 */
public class AlbumAdapter extends BaseAdapter
{
	private List<String>		listData;
	private AlbumActivity		context;
	/**
	 * Positions, not paths, of the selected items. It is public so the activity can read the
	 * selection.
	 */
	public List<Integer>	indexList	= new ArrayList<Integer>();
	/**
	 * Count already chosen before this screen. It is added to indexList.size() when checking the
	 * cap.
	 */
	private int			size		= 0;
	/**
	 * Zero means no limit.
	 */
	private int			maxSize		= 0;

	public AlbumAdapter(AlbumActivity context, int size, int maxSize)
	{
		this.context = context;
		this.size = size;
		this.maxSize = maxSize;
	}

	public void setListData(List<String> listData)
	{
		this.listData = listData;
		notifyDataSetChanged();
	}

	@Override
	public int getCount()
	{
		return listData == null ? 0 : listData.size();
	}

	@Override
	public String getItem(int position)
	{
		return listData.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent)
	{
		if (convertView == null)
		{
			convertView = LayoutInflater.from(context).inflate(R.layout.item_shop_images, null);
		}
		final ImageView logo = ViewHolder.get(convertView, R.id.shop_images_logo);
		final ImageView select = ViewHolder.get(convertView, R.id.shop_images_select);

		ViewGroup.LayoutParams para = logo.getLayoutParams();
		para.height = (int) (0.22685185f * BaseActivity.W);
		para.width = (int) (0.22685185f * BaseActivity.W);
		logo.setLayoutParams(para);

		// Recycled views keep the previous row's overlay, so it is reset here and shown again only
		// if this position is selected.
		select.setVisibility(View.GONE);

		int tag = position;

		if (indexList.contains(tag))
		{
			select.setVisibility(View.VISIBLE);
		}

		Glide.with(context).load(getItem(position)).placeholder(R.drawable.ic_empty).error(R.drawable.ic_empty).into(logo);

		logo.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				if (select.getVisibility() != View.GONE)
				{
					select.setVisibility(View.GONE);
					// Removes by Integer value, not by index, and breaks at once so the for-each
					// never continues over the modified list.
					for(int i : indexList)
					{
						if (i == position)
						{
							indexList.remove(Integer.valueOf(i));
							break;
						}
					}
				}
				else
				{
					// For example, with size 3 and maxSize 9, six picks are allowed; the seventh
					// tap shows the toast and changes nothing.
					if (maxSize != 0 && indexList.size() + size == maxSize)
					{
						SCToastUtil.showToast(context, "您已选完" + maxSize + "张图片");
						return;
					}
					select.setVisibility(View.VISIBLE);
					indexList.add(position);
				}
				context.setCompleteTV();
			}
		});

		return convertView;
	}
}
