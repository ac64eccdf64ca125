/*
 * Binds a video card for a Discover item. It sizes the gradient, avatar ring, avatar, badge,
 * question icon and cover from BaseActivity.W, loads the cover, then shows either the poster's
 * block or a question block. In the question block, the asker's MemberInfo comes from memberInfoDb
 * when it is stored there. Otherwise it is fetched through HistoryPresenter.otherInfo, saved to
 * the database, and applied only if the row still shows the same asker. The constructor supplies
 * the presenter and database, and every row uses them.
 */
package com.pelvano.rentme.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvano.httplib.base.BaseActivity;
import com.pelvano.httplib.listener.HttpOnNextListener;
import com.pelvano.httplib.utils.GlideCircleTransform;
import com.pelvano.rentme.R;
import com.pelvano.rentme.db.MemberInfoDb;
import com.pelvano.rentme.entry.Discover;
import com.pelvano.rentme.entry.MemberInfo;
import com.pelvano.rentme.ui.fragment.question.presenter.HistoryPresenter;

import java.util.List;

public class QuestionVideoAdapter extends BaseQuickAdapter<Discover> {
    /**
     * Requests an asker's profile when memberInfoDb has no entry for that id.
     */
    private HistoryPresenter mPresenter;
    /**
     * Looked up by user id on each question bind and written with every fetched result.
     */
    private MemberInfoDb memberInfoDb;

    public QuestionVideoAdapter(List<Discover> data, HistoryPresenter mPresenter, MemberInfoDb memberInfoDb) {
        super(R.layout.item_dyn_video, data);
        this.mPresenter = mPresenter;
        this.memberInfoDb = memberInfoDb;
    }

    @Override
    protected void convert(BaseViewHolder helper, Discover item) {
        final ImageView singleImage = helper.getView(R.id.rent_singleImage);
        final ImageView person_logo_bg = helper.getView(R.id.person_logo_bg);
        final ImageView person_logo = helper.getView(R.id.person_logo);
        final ImageView rent_vip = helper.getView(R.id.rent_vip);
        final TextView reward_num = helper.getView(R.id.reward_num);
        final TextView good_num = helper.getView(R.id.good_num);
        final TextView gradient = helper.getView(R.id.gradient);
        final LinearLayout person_linear = helper.getView(R.id.person_linear);
        final LinearLayout question_linear = helper.getView(R.id.question_linear);
        final ImageView question_logo = helper.getView(R.id.question_logo);
        final TextView question_name = helper.getView(R.id.question_name);
        final TextView question_info = helper.getView(R.id.question_info);

        // Each size scales from a 1080 baseline; with W = 1080 the gradient is 300 high and full
        // width, the avatar ring 80, the avatar 75, the badge 42 and the question icon 80.
        ViewGroup.LayoutParams layoutParams = gradient.getLayoutParams();
        layoutParams.height = (int) (BaseActivity.W / 1080f * 300f);
        layoutParams.width = BaseActivity.W;
        gradient.setLayoutParams(layoutParams);

        ViewGroup.LayoutParams layoutParams2 = person_logo_bg.getLayoutParams();
        layoutParams2.width = (int) (BaseActivity.W / 1080f * 80f);
        layoutParams2.height = (int) (BaseActivity.W / 1080f * 80f);
        person_logo_bg.setLayoutParams(layoutParams2);

        ViewGroup.LayoutParams layoutParams1 = person_logo.getLayoutParams();
        layoutParams1.width = (int) (BaseActivity.W / 1080f * 75f);
        layoutParams1.height = (int) (BaseActivity.W / 1080f * 75f);
        person_logo.setLayoutParams(layoutParams1);

        ViewGroup.LayoutParams layoutParams3 = rent_vip.getLayoutParams();
        layoutParams3.width = (int) (BaseActivity.W / 1080f * 42f);
        layoutParams3.height = (int) (BaseActivity.W / 1080f * 42f);
        rent_vip.setLayoutParams(layoutParams3);

        ViewGroup.LayoutParams layoutParams4 = question_logo.getLayoutParams();
        layoutParams4.width = (int) (BaseActivity.W / 1080f * 80f);
        layoutParams4.height = (int) (BaseActivity.W / 1080f * 80f);
        question_logo.setLayoutParams(layoutParams4);

        ViewGroup.LayoutParams layoutParams5 = singleImage.getLayoutParams();
        // The cast covers W minus 9/1080 of W, then integer division halves it; e.g. W = 1080
        // gives 1071 / 2 = 535 wide and (int)(535 × 1.3) = 695 high.
        layoutParams5.width = (int) (BaseActivity.W - BaseActivity.W / 1080f * 9f) / 2;
        layoutParams5.height = (int) (layoutParams5.width * 1.3f);
        singleImage.setLayoutParams(layoutParams5);
        // Only the first comma-separated image is used, with YM0000 replaced by 480X624.
        Glide.with(mContext)
                .load(item.getImages().split(",")[0].replace("YM0000", "480X624"))
                .centerCrop()
                .into(singleImage);
        // Both blocks are hidden before one is re-shown, so a recycled holder never keeps the
        // block from its previous item.
        person_linear.setVisibility(View.GONE);
        question_linear.setVisibility(View.GONE);
        // Own post: show the poster's info; answered question: show the asker's info
        if (item.getQuestionUserId() == 0) {
            person_linear.setVisibility(View.VISIBLE);
            // Sex 0 picks the pink ring, any other value the blue one.
            Glide.with(mContext).load(item.getSex() == 0 ? R.drawable.pink_ico : R.drawable.blue_ico)
                    .centerCrop()
                    .transform(new GlideCircleTransform(mContext))
                    .into(person_logo_bg);
            Glide.with(mContext).load(item.getImage().replace("YM0000", "430X430"))
                    .centerCrop()
                    .transform(new GlideCircleTransform(mContext))
                    .into(person_logo);
            // Only member type 2 shows the badge.
            rent_vip.setVisibility(item.getMemberType() == 2 ? View.VISIBLE : View.GONE);
            // getText() must be non-null because isEmpty is called on it, and an empty text hides
            // the service tag; any non-zero idAttest shows the authentication mark.
            helper.setText(R.id.service_tag, item.getText())
                    .setVisible(R.id.service_tag, !item.getText().isEmpty())
                    .setText(R.id.rent_name, item.getNick())
                    .setVisible(R.id.rent_authen, item.getIdAttest() == 0 ? false : true);
            reward_num.setText("" + item.getRewardNum());
            reward_num.setCompoundDrawablesWithIntrinsicBounds(R.drawable.red_page_ico, 0, 0, 0);
            good_num.setText("" + item.getGoodNum());
            good_num.setCompoundDrawablesWithIntrinsicBounds(R.drawable.zan_ico, 0, 0, 0);
        } else {
            question_linear.setVisibility(View.VISIBLE);
            // The boxed asker id is stored as the name view's tag to record which asker this
            // recycled view currently shows, so a late reply can tell whether it still applies.
            final Object questionUserId = item.getQuestionUserId();
            question_name.setTag(questionUserId);
            MemberInfo memberInfo = memberInfoDb.getMemberInfo(item.getQuestionUserId());
            if (memberInfo == null) {
                // Icon and name are cleared so a recycled view does not show the previous asker
                // while the request runs.
                Glide.clear(question_logo);
                question_name.setText("");
                mPresenter.otherInfo(item.getQuestionUserId(), new HttpOnNextListener<MemberInfo>() {
                    @Override
                    public void onNext(MemberInfo result) {
                        // The result is saved before the tag check, so later binds for this id
                        // read it from the database even when this view has moved on.
                        memberInfoDb.saveMember(result);
                        // If the view has been rebound to another asker the tag differs and the
                        // result is dropped; equals compares the boxed ids by value.
                        if (!questionUserId.equals(question_name.getTag())) {
                            return;
                        }
                        Glide.with(mContext).load(result.getImage().replace("YM0000", "430X430"))
                                .centerCrop()
                                .transform(new GlideCircleTransform(mContext))
                                .into(question_logo);
                        question_name.setText(result.getNick());
                    }
                });
            } else {
                Glide.with(mContext).load(memberInfo.getImage().replace("YM0000", "430X430"))
                        .centerCrop()
                        .transform(new GlideCircleTransform(mContext))
                        .into(question_logo);
                question_name.setText(memberInfo.getNick());
            }
            // Set right after the request is started, so the question text does not wait for the
            // fetch.
            question_info.setText(item.getQuestionInfo());
        }
    }
}
