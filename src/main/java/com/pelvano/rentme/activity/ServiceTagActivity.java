/*
 * Lets the user choose service tags from a server hot-tag list and from custom tags saved per
 * userId, and returns the choice as one '#'-delimited string. The incoming "serviceTags" string,
 * such as "#a#b#", is split into selectedNames, which are applied to the hot-tag adapter once the
 * hot list arrives. Custom tags live in TagNameDb with a selected flag; adding, deleting and
 * selecting write the db and then reload selfTagNames. back builds the result from
 * adapter.selectTags plus db-selected custom tags, and the header buttons and hardware Back all go
 * through it.
 */
package com.pelvano.rentme.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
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
import com.pelvano.rentme.adapter.SelfTagNameAdapter;
import com.pelvano.rentme.adapter.TagNameAdapter;
import com.pelvano.rentme.dao.CollectionHelper;
import com.pelvano.rentme.dao.callback.CallBackHandler;
import com.pelvano.rentme.db.TagNameDb;
import com.pelvano.rentme.model.TagName;
import com.pelvano.rentme.response.TagListResponse;
import com.pelvano.rentme.utils.AndroidBug5497Workaround;
import com.pelvano.httplib.utils.SCToastUtil;
import com.pelvano.httplib.views.MyGridView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

@ContentView(R.layout.ac_service_tag_old)
public class ServiceTagActivity extends BaseActivity
{
	@ViewInject(R.id.header_right)
	TextView right;
	@ViewInject(R.id.header_title)
	TextView title;
	@ViewInject(R.id.hot_tag_grid)
	MyGridView hotTagGrid;
	@ViewInject(R.id.self_tag)
	EditText selfTag;
	@ViewInject(R.id.self_tag_grid)
	MyGridView selfTagGrid;
	@ViewInject(R.id.delete_self_tag)
	TextView deleteSelfTag;
	private TagNameAdapter adapter;
	private SelfTagNameAdapter selfAdapter;
	private String serviceTags;
	/**
	 * Names from the hot list; also used to reject a custom tag that duplicates a hot tag.
	 */
	private List<String> tagNames = new ArrayList<String>();
	/**
	 * Stays null when an empty tag string is passed in.
	 */
	private String[] selectedNames;
	private List<TagName> selfTagNames = new ArrayList<TagName>();

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		ViewUtils.inject(this);
		AndroidBug5497Workaround.assistActivity(this);
		PushAgent mPushAgent = PushAgent.getInstance(context);
		mPushAgent.onAppStart();
		title.setText("选取标签");
		right.setVisibility(View.VISIBLE);
		right.setText("完成");
		// Giving focus to the title keeps it off the custom-tag field when the screen opens.
		title.setFocusable(true);
		title.setFocusableInTouchMode(true);
		title.requestFocus();
		adapter = new TagNameAdapter(this);
		hotTagGrid.setAdapter(adapter);
		serviceTags = getIntent().getStringExtra("serviceTags");
		if (serviceTags.length() > 0)
		{
			// Drops the first and last characters, then splits on '#': "#a#b#" becomes "a#b" and
			// then ["a", "b"].
			selectedNames = serviceTags.substring(1, serviceTags.length() - 1).split("#");
		}
		selfTagNames = TagNameDb.getInstance(context).getTagList(userId);
		selfAdapter = new SelfTagNameAdapter(this);
		selfAdapter.setListData(selfTagNames);
		selfTagGrid.setAdapter(selfAdapter);
		// The hot list loads asynchronously; incoming selections are applied in its callback.
		serviceTagList();
	}

	@Override
	public void onResume()
	{
		super.onResume();
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause()
	{
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@OnClick({ R.id.header_back, R.id.header_right })
	void back(View v)
	{
		Intent intent = new Intent();
		// Builds "#t1#t2#...": selectTags [a] plus a selected custom tag c gives "#a#c#".
		serviceTags = "#";
		for (int i = 0; i < adapter.selectTags.size(); i++)
		{
			serviceTags += adapter.selectTags.get(i) + "#";
		}
		List<String> list = TagNameDb.getInstance(context).getTagListBySelected(userId);
		for (String tagName : list)
		{
			// Skips custom tags already in selectTags so no name is written twice.
			if (!adapter.selectTags.contains(tagName))
			{
				serviceTags += tagName + "#";
			}
		}
		// With nothing chosen only "#" remains, and the caller gets "" instead.
		if (serviceTags.equals("#"))
		{
			serviceTags = "";
		}
		intent.putExtra("serviceTags", serviceTags);
		// Result code 1 is sent for both the back and the done header button.
		setResult(1, intent);
		adapter.selectTags.clear();
		finish();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		boolean returnValue = false;
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			// Hardware Back goes through the same path and is consumed; every other key returns
			// false.
			back(null);
			returnValue = true;
		}
		return returnValue;
	}

	private void serviceTagList()
	{
		CollectionHelper.getInstance().getSimpleRentDao().serviceTagList(new CallBackHandler(this)
		{
			@Override
			public void handleMessage(Message msg)
			{
				super.handleMessage(msg);
				switch (msg.what)
				{
				case 1:
					TagListResponse response = (TagListResponse) msg.obj;
					for (TagName tagName : response.result)
					{
						tagNames.add(tagName.tagName);
					}
					if (selectedNames != null)
					{
						// Every incoming name goes into selectTags, including custom names absent
						// from the hot list; back's contains check then keeps them from being
						// written twice.
						adapter.selectTags.addAll(Arrays.asList(selectedNames));
					}
					// Set after selectTags is filled, so the first render already shows the
					// selection.
					adapter.setListData(tagNames);
					break;
				}
			}

		});
	}

	@OnClick({ R.id.add_self_tag, R.id.delete_self_tag })
	void btnClick(View v)
	{
		switch (v.getId())
		{
		case R.id.add_self_tag:
			// Checks run in order: empty text, '#', present in the hot list, already saved for
			// this user; only a tag passing all four is stored.
			if (selfTag.getText().toString().length() == 0)
			{
				SCToastUtil.showToast(context, "请填写标签");
			}
			else
			{
				// '#' separates tags in the returned string, so a tag holding it would split into
				// several.
				if (selfTag.getText().toString().contains("#"))
				{
					SCToastUtil.showToast(context, "标签不能含有#符号");
				}
				else
				{
					if (tagNames.contains(selfTag.getText().toString()))
					{
						SCToastUtil.showToast(context, "该标签已在热门标签内");
					}
					else
					{
						int count = TagNameDb.getInstance(context).getCount(selfTag.getText().toString(), userId);
						if (count != 0)
						{
							SCToastUtil.showToast(context, "您已添加过该标签");
						}
						else
						{
							TagNameDb.getInstance(context).saveTagName(selfTag.getText().toString(), userId);
							selfTagNames = TagNameDb.getInstance(context).getTagList(userId);
							selfAdapter.setListData(selfTagNames);
							selfTag.setText("");
						}
					}
				}
			}
			break;
		case R.id.delete_self_tag:
			if (selfTagNames.size() == 0)
			{
				SCToastUtil.showToast(context, "请先添加标签");
			}
			else
			{
				// Toggles the adapter state between 1 and 0; state 0 gets the blue style and its
				// label, state 1 the red style and its label.
				selfAdapter.setSelectState(selfAdapter.getSelectState() == 1 ? 0 : 1);
				if (selfAdapter.getSelectState() == 0)
				{
					deleteSelfTag.setBackgroundResource(R.drawable.btn_bg_white_blue_radius);
					deleteSelfTag.setTextColor(getResources().getColor(R.color.blue_009));
					deleteSelfTag.setText("完成");
				}
				else
				{
					deleteSelfTag.setBackgroundResource(R.drawable.btn_bg_white_red_radius);
					deleteSelfTag.setTextColor(getResources().getColor(R.color.red));
					deleteSelfTag.setText("删除");
				}
			}
			break;
		}
	}

	/**
	 * Deletes the custom tag from the db and from selectTags, then reloads the grid; once no
	 * custom tags remain, the button returns to its state-1 look and state 1.
	 */
	public void deleteTag(TagName tagName)
	{
		TagNameDb.getInstance(context).deleteTagName(tagName.tagName, userId);
		// Only the first matching name is removed.
		Iterator<String> it = adapter.selectTags.iterator();
		while (it.hasNext())
		{
			String name = it.next();
			if (name.equals(tagName.tagName))
			{
				it.remove();
				break;
			}
		}
		selfTagNames = TagNameDb.getInstance(context).getTagList(userId);
		selfAdapter.setListData(selfTagNames);
		if (selfTagNames.size() == 0)
		{
			deleteSelfTag.setBackgroundResource(R.drawable.btn_bg_white_red_radius);
			deleteSelfTag.setTextColor(getResources().getColor(R.color.red));
			deleteSelfTag.setText("删除");
			selfAdapter.setSelectState(1);
		}
	}

	/**
	 * Flips the tag's selected flag in the db; when unselecting it also drops the name from
	 * selectTags, since back would otherwise still output it.
	 */
	public void selectTag(TagName tagName)
	{
		if (tagName.selected == 1)
		{
			Iterator<String> it = adapter.selectTags.iterator();
			while (it.hasNext())
			{
				String name = it.next();
				if (name.equals(tagName.tagName))
				{
					it.remove();
					break;
				}
			}
		}
		// Stores the flipped flag: 1 becomes 0 and 0 becomes 1.
		TagNameDb.getInstance(context).updateTagName(tagName.tagName, tagName.selected == 1 ? 0 : 1, userId);
		selfTagNames = TagNameDb.getInstance(context).getTagList(userId);
		selfAdapter.setListData(selfTagNames);
	}
}
