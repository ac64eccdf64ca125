/*
 * List adapter for feedback entries. Each row shows title, content and date, with an unread tag
 * shown while replyState is 0.
 */
package com.pelvano.rentme.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelvano.rentme.R;
import com.pelvano.rentme.model.FeedBack;
import com.pelvano.httplib.utils.ViewHolder;

public class FeedbackListAdapter extends BaseListAdapter<FeedBack> {

    private Context context;

    public FeedbackListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        if(convertView==null){
            convertView = LayoutInflater.from(context).inflate(R.layout.item_feedback,null);
        }

        TextView title = (TextView) ViewHolder.get(convertView,R.id.feedback_title);
        TextView content = (TextView)ViewHolder.get(convertView,R.id.feedback_content);
        TextView data = (TextView)ViewHolder.get(convertView,R.id.feedback_date);
        TextView noReadTag = (TextView)ViewHolder.get(convertView,R.id.no_read_tag);

        FeedBack item = getItem(position);

        // Any replyState other than 0 hides the tag; it is set both ways because recycled rows
        // keep their last visibility.
        if (item.replyState==0){
            noReadTag.setVisibility(View.VISIBLE);
        }else{
            noReadTag.setVisibility(View.GONE);
        }

        title.setText(item.title);
        content.setText(item.content);
        // Shows only the first ten characters of createTime, so createTime must be at least ten
        // characters long or substring throws.
        data.setText(item.createTime.substring(0,10));
        return convertView;
    }
}
