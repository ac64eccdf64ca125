package com.pelvano.rentme.adapter;

import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvano.rentme.R;
import com.pelvano.rentme.activity.BaseActivity;
import com.pelvano.rentme.activity.MainFriendMsgActivity;
import com.pelvano.rentme.activity.MainMsgActivity;
import com.pelvano.rentme.emojj.EmojiTextView;
import com.pelvano.rentme.model.HistoryMsg;
import com.pelvano.rentme.swipe.SimpleSwipeListener;
import com.pelvano.rentme.swipe.SwipeLayout;
import com.pelvano.rentme.swipe.adapters.BaseSwipeAdapter;
import com.pelvano.rentme.utils.GetTime;
import com.pelvano.httplib.utils.ViewHolder;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Conversation list with swipe-to-delete; getCount is 0 until setListData is called, and getItem
 * needs that list.
 */
public class TalkingAdapter extends BaseSwipeAdapter {
    private BaseActivity context;
    private List<HistoryMsg> listData;

    public TalkingAdapter(BaseActivity context) {
        this.context = context;
    }

    public void setListData(List<HistoryMsg> listData) {
        this.listData = listData;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return listData == null ? 0 : listData.size();
    }

    @Override
    public HistoryMsg getItem(int position) {
        return listData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.swipe;
    }

    /**
     * Runs only when a row is first created; fillValues binds the data on every display.
     */
    @Override
    public View generateView(final int position, ViewGroup parent) {
        View v = LayoutInflater.from(context).inflate(
                R.layout.item_sect_msg, parent, false);
        final SwipeLayout swipeLayout = (SwipeLayout) v
                .findViewById(getSwipeLayoutResourceId(position));
        swipeLayout.addSwipeListener(new SimpleSwipeListener() {
            @Override
            public void onOpen(SwipeLayout layout) {
            }
        });
        swipeLayout.setOnDoubleClickListener(new SwipeLayout.DoubleClickListener() {
            @Override
            public void onDoubleClick(SwipeLayout layout, boolean surface) {
            }
        });
        v.findViewById(R.id.history_delete).setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View arg0) {
                        // Closes the swipe before asking the activity to delete this
                        // conversation's history by mainId.
                        swipeLayout.close();
                        // 清空历史消息
                        if (context instanceof MainMsgActivity)
                            ((MainMsgActivity) context).deleteHistory(getItem(position).mainId);
                        else
                            ((MainFriendMsgActivity) context).deleteHistory(getItem(position).mainId);
                    }
                });
        return v;
    }

    @Override
    public void fillValues(int position, View convertView) {
        ImageView friendLogo = ViewHolder.get(convertView, R.id.friend_logo);
        TextView friendName = ViewHolder.get(convertView, R.id.friend_name);
        EmojiTextView lastMsg = ViewHolder.get(convertView, R.id.friend_signature);
        TextView friendLine = ViewHolder.get(convertView, R.id.friend_line);
        TextView newMsgCircle = ViewHolder.get(convertView, R.id.new_msg_circle);
        TextView time = ViewHolder.get(convertView, R.id.tv_time);

        HistoryMsg item = getItem(position);
        ViewGroup.LayoutParams para = friendLogo.getLayoutParams();
        // With W = 1080 the avatar is about 160 square.
        para.height = (int) (BaseActivity.W * 0.14814815f);
        para.width = (int) (BaseActivity.W * 0.14814815f);
        friendLogo.setLayoutParams(para);
        // The system entry uses a built-in icon, and its stanza is JSON whose title is shown;
        // other entries show the stanza as plain text.
        if (item.name.equals("系统消息")) {
            friendLogo.setImageBitmap(BaseActivity.toRoundCorner(
                    BitmapFactory.decodeResource(context.getResources(),
                            R.drawable.system_smg_ico), 11.0f));
            try {
                lastMsg.setText(new JSONObject(item.stanza).optString("title"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // The avatar string has "YM0000" replaced with "100X100" before loading, with corner
            // radius 11.
            BaseActivity.displayForCallBack(friendLogo, item.image.replace(
                    "YM0000", "100X100"), 11.0f);
            lastMsg.setText(item.stanza);
        }
        friendName.setText(item.name);
        time.setText(GetTime.changeTime(item.date));
        // The divider is hidden above the first row only.
        if (position == 0)
            friendLine.setVisibility(View.GONE);
        else
            friendLine.setVisibility(View.VISIBLE);
        // Hidden by default so a recycled row keeps no old count; 100 or more shows as "99", e.g.
        // 150 shows "99".
        newMsgCircle.setVisibility(View.GONE);
        if (item.noReadNum > 0) {
            if (item.noReadNum < 100)
                newMsgCircle.setText(item.noReadNum + "");
            else
                newMsgCircle.setText("99");

            newMsgCircle.setVisibility(View.VISIBLE);
        }
    }
}
