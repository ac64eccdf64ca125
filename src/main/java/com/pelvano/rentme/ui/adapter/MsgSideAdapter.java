/*
 * Binds one row of the conversation list from a HistoryMsg: avatar, name, badges, unread count and
 * a one-line preview. convert first resizes the avatar frame, the avatar and the VIP badge in
 * proportion to BaseActivity.W. It then loads the avatar, sets the badges and the counter, and
 * picks the preview text from the message type string.
 */
package com.pelvano.rentme.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvano.httplib.base.BaseActivity;
import com.pelvano.httplib.utils.GlideRoundTransform;
import com.pelvano.rentme.R;
import com.pelvano.rentme.emojj.EmojiTextView;
import com.pelvano.rentme.entry.HistoryMsg;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 消息列表适配器
 */

public class MsgSideAdapter extends BaseQuickAdapter<HistoryMsg> {

    public MsgSideAdapter(List<HistoryMsg> data) {
        super(R.layout.item_friend_msg, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HistoryMsg item) {

        RelativeLayout image_relative=helper.getView(R.id.image_relative);
        ImageView small_image=helper.getView(R.id.small_image);
        ImageView logo_vip=helper.getView(R.id.rent_vip);
        TextView rent_official=helper.getView(R.id.rent_official);
        EmojiTextView signature=helper.getView(R.id.friend_signature);


        ViewGroup.LayoutParams params=image_relative.getLayoutParams();
        // Sizes are set on a 1080-unit scale. For W = 1080 the frame is 170 pixels square; for W =
        // 720 it is (720/1080)*170 = 113 after truncation.
        params.width=params.height=(int)((float)BaseActivity.W/1080*170);
        image_relative.setLayoutParams(params);

        params=small_image.getLayoutParams();
        params.width=params.height=(int)((float)BaseActivity.W/1080*140);
        small_image.setLayoutParams(params);

        params=logo_vip.getLayoutParams();
        params.width=params.height= (int)((float)BaseActivity.W/1080*60);
        logo_vip.setLayoutParams(params);


        // An empty image string falls back to a bundled drawable. Otherwise "YM0000" in the URL is
        // replaced by "240X240" before loading, and a failed load shows a different drawable.
        Glide.with(mContext).load(item.getImage().isEmpty() ? R.drawable.nearby_logo :  item.getImage().replace("YM0000","240X240"))
                .
                error(R.drawable.mine_logo_big)
                .centerCrop().
                transform(new GlideRoundTransform(mContext, 2)).into(small_image);

        // Any exception while reading the public tag hides the official badge instead of failing
        // the bind.
        try {

            rent_official.setVisibility("官方".equals(item.getPublicTag()) ?  View.VISIBLE: View.GONE);

        }catch (Exception e){

            rent_official.setVisibility(View.GONE);
        }


        // The counter is capped at two digits: 150 unread shows "99", 5 shows "5", and 0 hides the
        // counter. The red marker appears only for type "12".
        helper.setText(R.id.unread_num, item.getNoReadNum() > 99 ? "99" : item.getNoReadNum() + "").
                setVisible(R.id.unread_num, item.getNoReadNum() > 0).
                setVisible(R.id.red_logo,"12".equals(item.getMsgType()))
                .setText(R.id.rent_name, item.getName()).setVisible(R.id.rent_vip, item.getMemberType() == 2);

        if ("1".equals(item.getMsgType())) {
            //文本
            signature.setText(item.getStanza());
        } else if ("2".equals(item.getMsgType())) {
            signature.setText("【图片】");
        } else if ("3".equals(item.getMsgType())) {
            //语音
            signature.setText("【语音】");
        } else if ("4".equals(item.getMsgType())) {
            //视频
            signature.setText("【视频】");
        } else if ("11".equals(item.getMsgType())) {
            signature.setText("【红包约单】");
        } else if ("12".equals(item.getMsgType())) {
            signature.setText("Ta给你发来了好友申请红包快去领取吧！");
        } else if ("13".equals(item.getMsgType())) {
            signature.setText("【预约订单】");
        } else if ("100".equals(item.getMsgType()) || "101".equals(item.getMsgType()) || "102".equals(item.getMsgType())) {
            signature.setText(item.getStanza());
        } else if ("5".equals(item.getMsgType()) || "21".equals(item.getMsgType()) || "110".equals(item.getMsgType())
                || "111".equals(item.getMsgType()) || "112".equals(item.getMsgType())) {

            // Types 5, 21 and 110 to 112 carry JSON in the stanza. The preview uses
            // locationAddress for 5 and title for 21; the others use content, prefixed with the
            // friend tag when getRstatus is 1 and the fan tag otherwise.
            try {

                JSONObject jsonObject = new JSONObject(item.getStanza());

                if ("5".equals(item.getMsgType())) {
                    signature.setText(jsonObject.optString("locationAddress"));
                } else if ("21".equals(item.getMsgType())) {
                    signature.setText(jsonObject.optString("title"));
                } else {
                    signature.setText((item.getRstatus() == 1 ? "[好友]" : "[粉丝]") + jsonObject.optString("content"));
                }
            } catch (JSONException e) {
                // If the stanza is not valid JSON, only the stack trace is printed and this call
                // sets no preview text.
                e.printStackTrace();
            }
        } else {
            // Any type not listed above shows the remind_update string resource.
            signature.setText(mContext.getResources().getString(R.string.remind_update));
        }
    }


}
