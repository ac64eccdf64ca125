/*
 * Binds each Discover item into a card sized from the screen width BaseActivity.W against a
 * 1080-pixel reference and loads the first listed image as the cover. It then shows exactly one of
 * two panels. A question user id of 0 selects the poster panel with avatar, VIP badge, tag text
 * and reward and like counts; any other id selects the asker panel. That panel takes the asker's
 * MemberInfo from MemberInfoDb when present; otherwise VideoPresenter fetches it, the result is
 * saved, and it is drawn only if the row still belongs to that asker.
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
import com.pelvano.rentme.ui.fragment.home.presenter.VideoPresenter;

import java.util.List;

public class DynVideoAdapter extends BaseQuickAdapter<Discover> {
    private VideoPresenter mPresenter;
    private MemberInfoDb memberInfoDb;

    public DynVideoAdapter(List<Discover> data, VideoPresenter mPresenter, MemberInfoDb memberInfoDb) {
        super(R.layout.item_dyn_video, data);
        this.mPresenter = mPresenter;
        this.memberInfoDb = memberInfoDb;
    }

    @Override
    protected void convert(BaseViewHolder helper, Discover item) {
        ImageView rent_singleImage = helper.getView(R.id.rent_singleImage);
        ImageView person_logo_bg = helper.getView(R.id.person_logo_bg);
        ImageView person_logo = helper.getView(R.id.person_logo);
        ImageView rent_vip = helper.getView(R.id.rent_vip);
        TextView reward_num = helper.getView(R.id.reward_num);
        TextView good_num = helper.getView(R.id.good_num);
        TextView gradient = helper.getView(R.id.gradient);
        LinearLayout person_linear = helper.getView(R.id.person_linear);
        LinearLayout question_linear = helper.getView(R.id.question_linear);
        ImageView question_logo = helper.getView(R.id.question_logo);
        TextView question_name = helper.getView(R.id.question_name);
        TextView question_info = helper.getView(R.id.question_info);

        ViewGroup.LayoutParams params = gradient.getLayoutParams();
        // Every size below follows this scale: a design value is multiplied by W/1080, so on a
        // 720-pixel-wide screen this 300 becomes 200 pixels.
        params.height = (int) (BaseActivity.W / 1080f * 300);
        params.width = BaseActivity.W;
        gradient.setLayoutParams(params);

        ViewGroup.LayoutParams params2 = person_logo_bg.getLayoutParams();
        params2.width = params2.height = (int) (BaseActivity.W / 1080f * 80);
        person_logo_bg.setLayoutParams(params2);

        ViewGroup.LayoutParams params3 = person_logo.getLayoutParams();
        params3.width = params3.height = (int) (BaseActivity.W / 1080f * 75);
        person_logo.setLayoutParams(params3);

        ViewGroup.LayoutParams params4 = rent_vip.getLayoutParams();
        params4.width = params4.height = (int) (BaseActivity.W / 1080f * 42);
        rent_vip.setLayoutParams(params4);

        ViewGroup.LayoutParams params9 = question_logo.getLayoutParams();
        params9.width = params9.height = (int) (BaseActivity.W / 1080f * 80);
        question_logo.setLayoutParams(params9);

        ViewGroup.LayoutParams params5 = rent_singleImage.getLayoutParams();
        // Two covers share the width minus a 9-unit gap; for W = 1080 the int cast gives 1071,
        // halved to 535, and the height is 535 * 1.3 = 695.
        params5.width = (int) (BaseActivity.W - BaseActivity.W / 1080f * 9) / 2;
        params5.height = (int) (params5.width * 1.3f);
        rent_singleImage.setLayoutParams(params5);

        // Only the first comma-separated entry is used, and its YM0000 segment is swapped for
        // 480X624, the same 1:1.3 shape as the view.
        String imgUrl = item.getImages().split(",")[0].replace("YM0000", "480X624");
        Glide.with(mContext).load(imgUrl).centerCrop().into(rent_singleImage);

        // Rows are recycled, so both panels are hidden before exactly one is shown again.
        person_linear.setVisibility(View.GONE);
        question_linear.setVisibility(View.GONE);
        if (item.getQuestionUserId() == 0){
            person_linear.setVisibility(View.VISIBLE);
            // Sex 0 draws the pink ring behind the avatar, any other value the blue one.
            Glide.with(mContext).load(item.getSex() == 0?R.drawable.pink_ico:R.drawable.blue_ico)
                    .centerCrop()
                    .transform(new GlideCircleTransform(mContext)).into(person_logo_bg);
            Glide.with(mContext).load(item.getImage().replace("YM0000", "430X430")).centerCrop()
                    .transform(new GlideCircleTransform(mContext)).into(person_logo);
            // Only member type 2 shows the VIP badge.
            rent_vip.setVisibility(item.getMemberType() == 2?View.VISIBLE:View.GONE);
            // The service tag is hidden when its text is empty, and the verified mark shows for
            // any nonzero id attest value.
            helper.setText(R.id.service_tag, item.getText()).setVisible(R.id.service_tag,!item.getText().isEmpty())
                    .setText(R.id.rent_name, item.getNick())
                    .setVisible(R.id.rent_authen, item.getIdAttest() != 0);
            reward_num.setText(item.getRewardNum() + "");
            reward_num.setCompoundDrawablesWithIntrinsicBounds(R.drawable.red_page_ico, 0, 0, 0);
            good_num.setText(item.getGoodNum() + "");
            good_num.setCompoundDrawablesWithIntrinsicBounds(R.drawable.zan_ico, 0, 0, 0);

        }else{
            question_linear.setVisibility(View.VISIBLE);
            MemberInfo memberInfo = memberInfoDb.getMemberInfo(item.getQuestionUserId());
            final Object askerKey = item.getQuestionUserId();
            // The asker id tagged on question_name records which asker this recycled row shows
            // while the request is in flight.
            question_name.setTag(askerKey);
            if (memberInfo == null){
                // Clearing the pending avatar load and the name first keeps a recycled row from
                // showing the previous asker while the request runs.
                Glide.clear(question_logo);
                question_logo.setImageDrawable(null);
                question_name.setText("");
                mPresenter.otherInfo(item.getQuestionUserId(), new HttpOnNextListener<MemberInfo>() {
                    @Override
                    public void onNext(MemberInfo s) {
                        // The member is cached before the tag check, so later binds for this asker
                        // take the database path even if this row has moved on.
                        memberInfoDb.saveMember(s);
                        // If the row was rebound to another asker during the request, its tag no
                        // longer equals this key and the stale result is not drawn.
                        if (!askerKey.equals(question_name.getTag())) {
                            return;
                        }
                        Glide.with(mContext).load(s.getImage().replace("YM0000", "430X430")).centerCrop()
                                .transform(new GlideCircleTransform(mContext)).into(question_logo);
                        question_name.setText(s.getNick());
                    }
                });
            }else{
                Glide.with(mContext).load(memberInfo.getImage().replace("YM0000", "430X430")).centerCrop()
                        .transform(new GlideCircleTransform(mContext)).into(question_logo);
                question_name.setText(memberInfo.getNick());
            }
            question_info.setText(item.getQuestionInfo());
        }
    }
}
