/*
 * Binds friend-request rows, each a UserOrderIpiVo, into a BaseQuickAdapter list. For each row,
 * convert finds the other party: the renter when the current user is the customer, otherwise the
 * customer. It reads that member's profile from MemberInfoDb. On a miss it fetches the profile
 * through ApplyPresenter and caches it before filling in the avatar, nickname and red-packet text.
 * It then chooses a status label or action views from the order status and the user's role, while
 * reject, agree and get_red clicks go to the adapter's child-click listener.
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
import com.pelvano.httplib.utils.GlideRoundTransform;
import com.pelvano.rentme.R;
import com.pelvano.rentme.db.MemberInfoDb;
import com.pelvano.rentme.entry.MemberInfo;
import com.pelvano.rentme.entry.UserOrderIpiVo;
import com.pelvano.rentme.ui.activity.person.presenter.ApplyPresenter;

import java.util.List;

public class FriendApplyAdapter extends BaseQuickAdapter<UserOrderIpiVo> {
    /**
     * Fetches profiles that are missing locally; its callback can arrive after this row has been
     * rebound to another item.
     */
    private ApplyPresenter mPresenter;
    /**
     * Local profile cache, checked before any fetch; fetched profiles are written back into it.
     */
    private MemberInfoDb memberInfoDb;

    public FriendApplyAdapter(List<UserOrderIpiVo> data, MemberInfoDb memberInfoDb, ApplyPresenter mPresenter) {
        super(R.layout.item_friend_apply, data);
        this.memberInfoDb = memberInfoDb;
        this.mPresenter = mPresenter;
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, final UserOrderIpiVo item) {
        final ImageView smallImage = baseViewHolder.getView(R.id.small_image);
        final ImageView rentVip = baseViewHolder.getView(R.id.rent_vip);
        final TextView getRed = baseViewHolder.getView(R.id.get_red);
        final TextView isAdded = baseViewHolder.getView(R.id.is_added);
        final LinearLayout linear = baseViewHolder.getView(R.id.linear);
        ViewGroup.LayoutParams llp = smallImage.getLayoutParams();
        // Sizes scale with BaseActivity.W against a 1080 base: at W = 720 the avatar is 720 / 1080
        // * 140 = 93 after truncation, and the badge below is 26.
        llp.height = llp.width = (int) (BaseActivity.W / 1080f * 140);
        smallImage.setLayoutParams(llp);
        ViewGroup.LayoutParams lp = rentVip.getLayoutParams();
        lp.height = lp.width = (int) (BaseActivity.W / 1080f * 40);
        rentVip.setLayoutParams(lp);
        baseViewHolder.addOnClickListener(R.id.reject)
                .addOnClickListener(R.id.agree)
                .addOnClickListener(R.id.get_red);
        // Rows are recycled, so all three status views are hidden first and only the matching
        // branch below turns one back on; if the user is neither customer nor renter, they all
        // stay hidden.
        getRed.setVisibility(View.GONE);
        isAdded.setVisibility(View.GONE);
        linear.setVisibility(View.GONE);
        // Tagging the row with its item lets the async callback tell whether this view still shows
        // the same item when the profile arrives.
        linear.setTag(R.id.linear, item);
        // The other party is the renter when the current user is the customer, otherwise the
        // customer.
        MemberInfo memberInfo = memberInfoDb.getMemberInfo(item.getCustomerId() == BaseActivity.userId ? item.getRenterId() : item.getCustomerId());
        if (memberInfo == null) {
            // On a cache miss, the avatar and texts are only filled in once onNext runs.
            mPresenter.otherInfo(item.getCustomerId() == BaseActivity.userId ? item.getRenterId() : item.getCustomerId(), new HttpOnNextListener<MemberInfo>() {
                @Override
                public void onNext(MemberInfo memberInfo) {
                    // The profile is cached even if the row has moved on, so the next bind of this
                    // item takes the synchronous branch.
                    memberInfoDb.saveMember(memberInfo);
                    // Reference comparison: if the view now shows another item, drawing this
                    // profile would put the wrong person on it.
                    if (linear.getTag(R.id.linear) != item) {
                        return;
                    }
                    Glide.with(mContext)
                            .load(memberInfo.getImage().replace("YM0000", "240X240"))
                            .error(R.drawable.mine_logo_big)
                            .centerCrop()
                            .transform(new GlideRoundTransform(mContext, 2)).into(smallImage);
                    // The badge shows only when getMemberType() is 2; visibility is set either
                    // way, so a recycled badge does not linger.
                    rentVip.setVisibility(memberInfo.getMemberType() == 2 ? View.VISIBLE : View.GONE);
                    // A non-zero getRealGainMoney shows the red-packet line with the amount at two
                    // decimals (5.0 becomes 5.00), and zero shows only the plain request line. The
                    // wording depends on whether the current user sent or received the request.
                    baseViewHolder.setText(R.id.rent_name, memberInfo.getNick())
                            .setVisible(R.id.remind_linear, item.getRealGainMoney() != 0.0)
                            .setVisible(R.id.remind, item.getRealGainMoney() == 0.0)
                            .setText(R.id.red_text, item.getCustomerId() == BaseActivity.userId ? "已向 " + memberInfo.getNick() + " 发了" : "发来了")
                            .setText(R.id.red_money, String.format("%.2f", item.getRealGainMoney()))
                            .setText(R.id.red_text2, item.getCustomerId() == BaseActivity.userId ? "元红包，请求加为好友" : "元红包，加个好友吧")
                            .setText(R.id.remind, item.getCustomerId() == BaseActivity.userId ? "已向 " + memberInfo.getNick() + " 发了好友申请" : "发来了好友申请");
                }
            });
        } else {
            Glide.with(mContext)
                    .load(memberInfo.getImage().replace("YM0000", "240X240"))
                    .error(R.drawable.mine_logo_big)
                    .centerCrop()
                    .transform(new GlideRoundTransform(mContext, 2)).into(smallImage);
            rentVip.setVisibility(memberInfo.getMemberType() == 2 ? View.VISIBLE : View.GONE);
            baseViewHolder.setText(R.id.rent_name, memberInfo.getNick())
                    .setVisible(R.id.remind_linear, item.getRealGainMoney() != 0.0)
                    .setVisible(R.id.remind, item.getRealGainMoney() == 0.0)
                    .setText(R.id.red_text, item.getCustomerId() == BaseActivity.userId ? "已向 " + memberInfo.getNick() + " 发了" : "发来了")
                    .setText(R.id.red_money, String.format("%.2f", item.getRealGainMoney()))
                    .setText(R.id.red_text2, item.getCustomerId() == BaseActivity.userId ? "元红包，请求加为好友" : "元红包，加个好友吧")
                    .setText(R.id.remind, item.getCustomerId() == BaseActivity.userId ? "已向 " + memberInfo.getNick() + " 发了好友申请" : "发来了好友申请");
        }
        // order status: 0 pending, -2 expired, -1 rejected, 1/2/32 added
        if (item.getCustomerId() == BaseActivity.userId) {
            // As sender, the user only ever sees a label (expired, rejected or added); status 0
            // and unlisted values leave every status view hidden.
            if (item.getOrderStatus() == -2) {
                isAdded.setVisibility(View.VISIBLE);
                isAdded.setText("已过期");
            } else if (item.getOrderStatus() == -1) {
                isAdded.setVisibility(View.VISIBLE);
                isAdded.setText("已拒绝");
            } else if (item.getOrderStatus() == 1 || item.getOrderStatus() == 2 || item.getOrderStatus() == 32) {
                isAdded.setVisibility(View.VISIBLE);
                isAdded.setText("已添加");
            }
        } else if (item.getRenterId() == BaseActivity.userId) {
            // As receiver of a pending request, the user gets the linear row when no money came
            // with it and the get_red view when money did.
            if (item.getOrderStatus() == 0) {
                if (item.getRealGainMoney() == 0) {
                    linear.setVisibility(View.VISIBLE);
                } else {
                    getRed.setVisibility(View.VISIBLE);
                }
            } else if (item.getOrderStatus() == -2) {
                isAdded.setVisibility(View.VISIBLE);
                isAdded.setText("已过期");
            } else if (item.getOrderStatus() == -1) {
                isAdded.setVisibility(View.VISIBLE);
                isAdded.setText("已拒绝");
            } else if (item.getOrderStatus() == 1 || item.getOrderStatus() == 2 || item.getOrderStatus() == 32) {
                isAdded.setVisibility(View.VISIBLE);
                isAdded.setText("已添加");
            }
        }
    }
}
