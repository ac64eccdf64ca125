/*
 * Shows one feedback entry that arrives as the Serializable intent extra "feedBack": its title,
 * creation date, content, an image grid and, when the entry has been answered, the reply and its
 * time. The view fields are filled by the matching ViewBinder before init runs its setText calls.
 * The screen has no presenter and no network work; the back button only finishes the activity.
 */
package com.pelvano.rentme.ui.activity.member;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.pelvano.httplib.base.BaseActivity;
import com.pelvano.httplib.views.MyGridView;
import com.pelvano.rentme.R;
import com.pelvano.rentme.entry.FeedBack;
import com.pelvano.rentme.ui.adapter.FeedContentImagesAdapter;

import java.util.Arrays;

public class FeedbackContentActivity extends BaseActivity {
    TextView title;
    TextView feedbackTitle;
    TextView feedbackDate;
    TextView feedbackContent;
    LinearLayout answerLinear;
    TextView answer;
    TextView answerDate;
    MyGridView noScrollgridview;

    private FeedBack feedBack;

    private FeedContentImagesAdapter imageAdapter = null;

    @Override
    public int getLayoutRes() {
        return R.layout.ac_feedback_content;
    }

    @Override
    public void initPresenter() {
    }

    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("FeedbackContentActivity");
        MobclickAgent.onResume(this);
    }

    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("FeedbackContentActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    public void init() {
        title.setText("意见与反馈");
        // init assumes the extra is present, because every following line calls a method on
        // feedBack.
        feedBack = (FeedBack) getIntent().getSerializableExtra("feedBack");
        feedbackTitle.setText(feedBack.getTitle());
        // Shows only the first 10 characters of the creation time, so createTime must be at least
        // that long or substring throws.
        feedbackDate.setText(feedBack.getCreateTime().substring(0, 10));
        feedbackContent.setText(feedBack.getContent());
        imageAdapter = new FeedContentImagesAdapter(this);
        noScrollgridview.setAdapter(imageAdapter);
        // Images are stored as one comma-separated string, so "a,b,c" becomes three grid items;
        // with an image size of 0 the adapter keeps no data and the grid stays empty.
        if (feedBack.getImageSize() != 0) {
            imageAdapter.setListData(Arrays.asList(feedBack.getImages().split(",")));
        }

        //回复
        if (feedBack.getReplyState() == 1) {
            // The reply block is shown only when replyState is 1; any other value leaves it in
            // whatever visibility the layout gives it.
            answerLinear.setVisibility(View.VISIBLE);
            answer.setText(feedBack.getReplyContent());
            // Cuts the reply time to its first 19 characters, so replyTime must have at least 19.
            answerDate.setText(feedBack.getReplyTime().substring(0, 19));
        }
    }

    public void onViewClicked() {
        this.finish();
    }

}
