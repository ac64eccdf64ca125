/*
 * Shows a list of Review entries as one line of text each. The author's nick, and for replies the
 * target's nick as well, appear as tappable spans before the review text. setData swaps in a new
 * list and redraws, and getCount and getItem read that list directly. The friendDynId given at
 * construction is only stored and handed back by getFriendDynId.
 */
package com.pelvano.rentme.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.pelvano.rentme.R;
import com.pelvano.rentme.model.Review;
import com.pelvano.rentme.utils.UserNameClickableSpan;
import com.pelvano.httplib.utils.ViewHolder;
import com.pelvano.rentme.views.TextViewFixTouchConsume;

import java.util.ArrayList;
import java.util.List;

public class ReviewAdapter extends BaseAdapter {

    /** 上下文 */
    private Context context;
    /**
     * setData replaces this reference with the caller's list, so that list must be non-null for
     * getCount to work.
     */
    private List<Review> data = new ArrayList<Review>();
    private long friendDynId;

    public ReviewAdapter(Context context,long friendDynId) {
        this.context = context;
        this.friendDynId = friendDynId;
    }

    public void setData(List<Review> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public View getView(int position, View convertView, ViewGroup viewGroup) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_review, null);
        }
        TextViewFixTouchConsume content = ViewHolder.get(convertView, R.id.tv_review);
        // Cleared first because the branches below append to whatever text a recycled view still
        // holds.
        content.setText("");
        Review review = getItem(position);
        // A non-zero atUserId marks a reply, built as nick, 回复, atUserNick, then ": " and the
        // text. Otherwise the line is just nick, ": " and the text. Each nick span runs over the
        // whole name and carries the matching user id.
        if(review.atUserId!=0){
            SpannableString spannableString = new SpannableString(review.nick);
            UserNameClickableSpan userNameClickableSpan = new UserNameClickableSpan(context,review.userId);
            spannableString.setSpan(userNameClickableSpan,0,review.nick.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            content.append(spannableString);
            content.append("回复");
            SpannableString otherSpannableString = new SpannableString(review.atUserNick);
            UserNameClickableSpan otherUserNameClickableSpan = new UserNameClickableSpan(context,review.atUserId);
            otherSpannableString.setSpan(otherUserNameClickableSpan,0,review.atUserNick.length(),Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            content.append(otherSpannableString);
            content.append(": "+review.text);
        }else{
            SpannableString spannableString = new SpannableString(review.nick);
            UserNameClickableSpan userNameClickableSpan = new UserNameClickableSpan(context,review.userId);
            spannableString.setSpan(userNameClickableSpan,0,review.nick.length(),Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            content.append(spannableString);
            content.append(": " + review.text);
        }
        // Set on every bind so that recycled rows also use this view's local link movement method
        // for their spans.
        content.setMovementMethod(TextViewFixTouchConsume.LocalLinkMovementMethod.getInstance_2());
        return convertView;
    }

	public long getFriendDynId() {
		return friendDynId;
	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public Review getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0.
		return 0;
	}
}
