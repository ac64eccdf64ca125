/*
 * Shows a contact list built from a map keyed by name, sorted by pinyin, with a letter header on
 * the first row of each group. setMap turns each key into a Contact carrying its pinyin and first
 * letter. It sorts those whose first letter is an ASCII letter, appends the rest under "#", and
 * refreshes. getView reads the same map by the full key to load each avatar.
 */
package com.pelvano.rentme.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pelvano.httplib.utils.GlideRoundTransform;
import com.pelvano.httplib.utils.ViewHolder;
import com.pelvano.rentme.R;
import com.pelvano.rentme.entry.Contact;
import com.pelvano.rentme.entry.MemberInfo;
import com.pelvano.rentme.utils.PingYinUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class FriendListAdapter extends BaseAdapter {

    private List<Contact> list = new ArrayList<>();
    private Context context;
    private String[] nicks;
    /**
     * Keys are the raw names; every name placed in the list must stay a key here, because getView
     * reads the image from the looked-up value.
     */
    private Map<String, MemberInfo> map;

    public FriendListAdapter(Context context) {
        map = new HashMap<>();
        this.context = context;
    }

    public void setMap(Map<String, MemberInfo> map) {
        this.map = map;
        // The list is rebuilt from scratch each call; a null map leaves it empty, so getCount
        // returns 0 and no row is bound.
        list.clear();
        List<Contact> contactList = new ArrayList<>();
        if (map != null) {
            Set<String> keys = map.keySet();
            nicks = new String[keys.size()];
            keys.toArray(nicks);
            boolean isSpecial = false;
            for (int i = 0; i < nicks.length; i++) {
                Contact contact = new Contact();
                contact.setName(nicks[i]);
                contact.setPinYin(PingYinUtil.toPinYin(contact.getName()));
                contact.setFirstPinYin(PingYinUtil.firstPinYin(contact.getPinYin()));
                // Names whose first pinyin is empty are dropped from both lists.
                if (!TextUtils.isEmpty(contact.getFirstPinYin())) {
                    char fi = contact.getFirstPinYin().charAt(0);
                    // 65–90 is A–Z and 97–122 is a–z; these go to the sorted part, and anything
                    // else, such as a digit, is relabelled "#".
                    if (fi >= 65 && (fi <= 90 || fi >= 97) && fi <= 122) {
                        list.add(contact);
                    } else {
                        contact.setFirstPinYin("#");
                        contactList.add(contact);
                        isSpecial = true;
                    }
                }
            }
            // Sorting uses Contact's natural ordering.
            Collections.sort(list);
            // Non-letter names are appended after sorting, in key order, so the "#" group always
            // comes last.
            if (isSpecial) list.addAll(contactList);
        }
        notifyDataSetChanged();
    }

    public int getCount() {
        return list == null ? 0 : list.size();
    }

    public Contact getItem(int position) {
        return list.get(position);
    }

    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_sect_friend, null);
        }
        TextView friendFirstSpell = ViewHolder.get(convertView, R.id.friend_first_spell);
        friendFirstSpell.setVisibility(View.GONE);
        ImageView friendLogo = ViewHolder.get(convertView, R.id.friend_logo);
        TextView friendName = ViewHolder.get(convertView, R.id.friend_name);
        TextView friend_line = ViewHolder.get(convertView, R.id.friend_line);
        friend_line.setVisibility(View.GONE);
        Contact contact = getItem(position);
        String nick = contact.getName();
        // Only the part before "@_#_@" is shown: "Amy@_#_@12" displays as "Amy", while the full
        // key still drives the map lookup below.
        nick = nick.split("@_#_@")[0];
        friendName.setText(nick);
        friendFirstSpell.setText(contact.getFirstPinYin());
        // A header shows on the first row and wherever the first letter differs from the previous
        // row: Amy, Ann, Bob gives headers A and B only.
        if (position == 0) {
            friendFirstSpell.setText(contact.getFirstPinYin());
            friendFirstSpell.setVisibility(View.VISIBLE);
        } else {
            Contact contact1 = list.get(position - 1);
            if (!TextUtils.equals(contact.getFirstPinYin(), contact1.getFirstPinYin())) {
                friendFirstSpell.setVisibility(View.VISIBLE);
                friendFirstSpell.setText(contact.getFirstPinYin());
            } else {
                friendFirstSpell.setVisibility(View.GONE);
            }
        }
        Glide.with(context)
                .load(map.get(contact.getName()).getImage().replace("YM0000", "240X240"))
                .error(R.drawable.mine_logo)
                .centerCrop()
                .transform(new GlideRoundTransform(context, 2)).into(friendLogo);
        return convertView;
    }
}
