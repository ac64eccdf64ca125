/*
 * Lists friends keyed by nickname, sorted by the pinyin of each key and grouped under first-letter
 * headers. setMap copies the map's keys into the nicks array, sorts them and refreshes the list.
 * getView then reads nicks for the row order and looks each key up in map for the signature and
 * avatar, so the two fields must stay in step. Until setMap is called the list is empty.
 */
package com.pelvano.rentme.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvano.rentme.R;
import com.pelvano.rentme.activity.BaseActivity;
import com.pelvano.rentme.emojj.EmojiTextView;
import com.pelvano.rentme.model.MemberInfo;
import com.pelvano.rentme.utils.PingYinUtil;
import com.pelvano.httplib.utils.ViewHolder;

import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class FriendListAdapter extends BaseAdapter{

	/**
	 * Row data keyed by nickname. Every key in nicks must have an entry here, since getView uses
	 * the lookup result without a null check.
	 */
	private Map<String,MemberInfo> map = new HashMap<String, MemberInfo>();
	private Context context;
	/**
	 * Sorted keys of map. Their order is the row order, and null means zero rows.
	 */
	private String[] nicks;
	public FriendListAdapter(Context context) {
		this.context = context;
	}

	/**
	 * Keys become the rows. Rows are rebuilt and re-sorted on every call, and the list is then
	 * redrawn. A null map leaves no rows.
	 */
	public void setMap(Map<String, MemberInfo> map){
		this.map = map;
		nicks = null;
		if(map != null){
			Set<String> nickSet = map.keySet();
			nicks = new String[nickSet.size()];
			nickSet.toArray(nicks);
			Arrays.sort(nicks, new PinyinComparator());
		}
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return nicks == null ? 0:nicks.length;
	}

	@Override
	public String getItem(int position) {
		return nicks[position];
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		convertView = convertView == null ? LayoutInflater.from(context).inflate(R.layout.item_sect_friend, null):convertView;
		TextView firstSpell =(TextView) ViewHolder.get(convertView, R.id.friend_first_spell);
		// Recycled rows keep their earlier state, so the header and the divider are hidden first
		// and shown again only where needed.
		firstSpell.setVisibility(View.GONE);
		ImageView friendLogo =(ImageView) ViewHolder.get(convertView, R.id.friend_logo);
		TextView friendName =(TextView) ViewHolder.get(convertView, R.id.friend_name);
		EmojiTextView friendSignature =(EmojiTextView) ViewHolder.get(convertView, R.id.friend_signature);
		TextView friendLine =(TextView) ViewHolder.get(convertView, R.id.friend_line);
		friendLine.setVisibility(View.GONE);
		String nickName = nicks[position];
		// Header letter for this row, taken from the nickname's first character. An empty nickname
		// would throw here.
		String fs = PingYinUtil.converterToFirstSpell(nickName.substring(0,1));
		// A header appears on the first row and wherever the letter differs from the row above.
		// Rows that continue a group show the divider line instead. For example, sorted nicks
		// "An", "Ben", "Bo" give headers on rows 0 and 1 and a divider on row 2.
		if(position == 0){
			firstSpell.setText(fs);
			firstSpell.setVisibility(View.VISIBLE);
		}else{
			String lastfs = PingYinUtil.converterToFirstSpell(nicks[position - 1]).substring(0,1);
			if(fs.equals(lastfs)){
				firstSpell.setVisibility(View.GONE);
				friendLine.setVisibility(View.VISIBLE);
			}else{
				firstSpell.setVisibility(View.VISIBLE);
				firstSpell.setText(fs);
			}
		}
		// The displayed name is the key's text before the first "@_#_@" separator.
		friendName.setText(nickName.split("@_#_@")[0]);
		friendSignature.setText(map.get(nickName).personalitySign);
		ViewGroup.LayoutParams para = friendLogo.getLayoutParams();
		// The avatar side is a fixed fraction of BaseActivity.W; with W of 1080 it is 160 pixels.
		para.height = (int) (BaseActivity.W * 0.14814815F);
		para.width = (int) (BaseActivity.W * 0.14814815F);
		friendLogo.setLayoutParams(para);
		
		// Requests the image with "YM0000" in its URL replaced by "100X100".
		BaseActivity.displayForCallBack(friendLogo, map.get(nickName).image.replace("YM0000","100X100"), 11);
		
		return convertView;
	}

	/**
	 * Orders keys by comparing the strings that PingYinUtil.getPingYin returns for them, with null
	 * keys read as "#".
	 */
	class PinyinComparator implements Comparator<String> {
		public int compare(String o1, String o2) {
			if (o2 == null) {
				o2 = "#";
			}
			if (o1 == null) {
				o1 = "#";
			}
			o1 = PingYinUtil.getPingYin(o1);
			o2 = PingYinUtil.getPingYin(o2);
			return o1.compareTo(o2);
		}
	}
}
